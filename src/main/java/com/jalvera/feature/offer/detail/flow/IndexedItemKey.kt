/*
 * Turns an (index, item) key function into an index-only key lookup over items.
 */
package com.jalvera.feature.offer.detail.flow

fun <T> indexedItemKey(
    key: (index: Int, item: T) -> Any,
    items: List<T>
): (Int) -> Any = { index -> key(index, items[index]) }
