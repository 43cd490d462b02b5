/*
 * Draws one radio row of the sheet's lazy list. The entry at the given index is cast, given fixed
 * padding and compared against the selected index. It is then handed to InfoRadioButtonItem with a
 * click handler built from the shared selection states.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.radioSelectionBottomSheet

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.radioSelectionBottomSheet.model.RadioSelectionBottomSheetData
import com.jalvera.classifieddetail.ui.containerComponents.inforadiobutton.InfoRadioButtonItem
import com.jalvera.classifieddetail.ui.containerComponents.inforadiobutton.InfoRadioButtonItemData

class RadioSelectionItemContent(
    private val items: List<*>,
    private val selectedInfoItemIndex: MutableState<Int?>,
    private val runData: RadioSelectionBottomSheetData,
    private val isSelectedAnyItem: MutableState<Boolean>
) {

    /**
     * List item composable function.
     */
    @Composable
    operator fun LazyItemScope.invoke(
        index: Int
    ) {
        // Every element of items must be an InfoRadioButtonItemData; any other element makes this
        // cast throw ClassCastException.
        val item = items[index] as InfoRadioButtonItemData
        // Assigns a new modifier to the item object itself on every composition.
        item.modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)

        // The position is looked up in runData.radioButtonList by equals, not in items. For
        // example, an item at position 2 there counts as selected when selectedInfoItemIndex holds
        // 2.
        val isSelected = selectedInfoItemIndex.value == (runData.radioButtonList?.indexOf(item))

        // Keyed only on runData: the handler is rebuilt when the sheet data changes and reused
        // across other recompositions.
        val onRowClick = remember(runData) {
            RadioSelectionItemSelection(selectedInfoItemIndex, runData, isSelectedAnyItem)
        }

        InfoRadioButtonItem(
            infoRadioButtonItemData = item,
            isSelected = isSelected,
            rowClick = onRowClick
        )
    }
}
