package com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.radioSelectionBottomSheet

/**
 * Resolves the key of the item at the given index for [LazyListScope.items].
 */
class RadioSelectionItemKey(
    private val key: (item: Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException when index is outside items; the key must be unique per
     * item.
     */
    override fun invoke(index: Int): Any =
        key(items[index])
}
