package com.ixterio.component.selectlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Returns the lazy-list content for one entry; sections and items render differently, and a null
 * onSelect makes clicks do nothing.
 */
internal fun SSelectListItemContent(
    item: SSelectListComponentData,
    selectedValue: Any?,
    onSelect: ((Any?) -> Unit)?
): @Composable LazyItemScope.() -> Unit = {
    when (item) {
        is SSelectListSectionData -> {
            SelectListSection(item = item)
        }

        is SSelectListItemData<*> -> {
            // The click lambda is kept across recompositions until onSelect or the item value
            // changes.
            val clickAction: () -> Unit = remember(onSelect, item.value) {
                return@remember {
                    onSelect?.invoke(item.value)
                }
            }

            // The row is drawn from a copy carrying the click, so the caller's item keeps its own
            // modifier and the row has one clickable however often it recomposes.
            val clickableItem = SSelectListItemData(item.modifier.clickable(
                onClick = clickAction
            ), item.label, item.value)

            // Selection is decided by equality of the item value with selectedValue.
            SelectListItem(
                item = clickableItem,
                isSelected = item.value == selectedValue
            )
        }
    }
}
