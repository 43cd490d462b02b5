package com.jalvera.feature.offer.detail.flow

// The item is still looked up, but no content type is given.
fun <T> indexedItemType(items: List<T>): (Int) -> Any? = { index -> items[index]; null }
