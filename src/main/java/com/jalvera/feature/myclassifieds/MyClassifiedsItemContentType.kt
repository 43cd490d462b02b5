/*
 * Gives every lazy list item the content type null, after indexing items, which throws for an
 * out-of-range index.
 */
package com.jalvera.feature.myclassifieds

import com.jalvera.feature.myclassifieds.model.ClassifiedsUiModel

class MyClassifiedsItemContentType(
    private val items: List<ClassifiedsUiModel>,
) : (Int) -> Any? {
    // Items share a single content type.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
