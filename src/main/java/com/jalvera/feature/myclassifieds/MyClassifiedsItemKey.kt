/*
 * Builds lazy list item keys by passing each index and its item to the supplied key function.
 */
package com.jalvera.feature.myclassifieds

import com.jalvera.feature.myclassifieds.model.ClassifiedsUiModel

class MyClassifiedsItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<ClassifiedsUiModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(index, items[index])
}
