/*
 * Turns a toggle of the all-parts-original check into a confirmation bottom sheet, and nothing
 * changes until save is clicked. On save, the flag takes the toggled value and every entry of
 * carPartMap is rewritten in place. That same map is then stored in carPartMapState and passed to
 * data.action, and the sheet hides. Dismiss only hides the sheet, leaving the flag and the map as
 * they were.
 */
package com.ixterio.legacy.components.paintedchangedparts.paintedchangedselection

import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.CarPart
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PartStatus
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedSelection
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedSelectionData

import androidx.compose.runtime.MutableState
import com.ixterio.legacy.components.paintedchangedparts.paintedchangedselection.bottomsheet.allpartorginal.AllPartsOriginal
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetManager

internal class AllPartsOriginalCheckedAction(
  val sBottomSheetManager: SBottomSheetManager,
  val isAllPartsOriginal: MutableState<Boolean>,
  val carPartMapState: MutableState<MutableMap<CarPart?, PaintedChangedSelection>?>,
  val carPartMap: MutableMap<CarPart?, PaintedChangedSelection>?,
  val data: PaintedChangedSelectionData,
) : Function1<Boolean, Unit> { 
 /**
  * The save lambda captures checked. For example, toggling to true turns a PAINTED hood into
  * ORIGINAL with no damage details, but only once save is clicked.
  */
 override fun invoke(
    checked: Boolean,
) {
    // If carPartMap is null, save stores null in the state and passes null to data.action.
    sBottomSheetManager.showBottomSheet(
        AllPartsOriginal(
          onSaveClicked = {
            
              isAllPartsOriginal.value = checked
              
              carPartMapState.value = carPartMap?.apply { 
                // Checked sets every part to ORIGINAL, unchecked to NONE; damage details are always
                // cleared. Only values are replaced, so iterating while assigning adds no keys.
                this.forEach {
                  this[it.key] = it.value.copy(partStatus = if (checked)
                      PartStatus.ORIGINAL else PartStatus.NONE, vehicleDamageDetailEnums = null)
                  
                }
	          }
	          
              data.action(carPartMapState.value)
              
              sBottomSheetManager.hideBottomSheet()
          }, onDismissClicked = {
            sBottomSheetManager.hideBottomSheet()
          }
      )
    )
}

}
