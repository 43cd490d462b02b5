package com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.radioSelectionBottomSheet

import androidx.compose.runtime.MutableState

import com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.radioSelectionBottomSheet.model.RadioSelectionBottomSheetData
import com.jalvera.classifieddetail.ui.containerComponents.inforadiobutton.InfoRadioButtonItemData

/**
 * Row click of a radio selection item: stores the tapped item's position in the sheet's list and
 * marks that a choice was made.
 */
class RadioSelectionItemSelection(
    private val selectedInfoItemIndex: MutableState<Int?>,
    private val runData: RadioSelectionBottomSheetData,
    private val isSelectedAnyItem: MutableState<Boolean>
) : (InfoRadioButtonItemData) -> Unit {
    override fun invoke(item: InfoRadioButtonItemData) {
        selectedInfoItemIndex.value = runData.radioButtonList?.indexOf(item)
        isSelectedAnyItem.value = true
    }
}
