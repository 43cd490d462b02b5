package com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.radioSelectionBottomSheet

/**
 * Resolves the content type of the item at the given index for [LazyListScope.items].
 */
class RadioSelectionItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    /**
     * Looks up the item by index, so items must match the list given to the lazy list.
     */
    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
