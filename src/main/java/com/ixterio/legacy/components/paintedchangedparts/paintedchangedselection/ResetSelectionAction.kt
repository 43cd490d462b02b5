/*
 * Resets the painted/changed selection when clear-all is triggered. It drops the
 * all-parts-original flag and rewrites the shared part map in place. It then pushes that map to
 * the state holder and to data.action, and finally notifies the screen.
 */
package com.ixterio.legacy.components.paintedchangedparts.paintedchangedselection

import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.CarPart
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PartStatus
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedParams
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedSelection
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedSelectionData

import androidx.compose.runtime.MutableState

internal class ResetSelectionAction(
  val isAllPartsOriginal: MutableState<Boolean>,
  val carPartMapState: MutableState<MutableMap<CarPart?, PaintedChangedSelection>?>,
  val carPartMap: MutableMap<CarPart?, PaintedChangedSelection>?,
  val data: PaintedChangedSelectionData,
  val screenParam: PaintedChangedParams,
) : Function0<Unit> { 
 /**
  * Clears every part to NONE and drops its damage detail, then reports the map and the clear-all click.
  */
 override fun invoke() {
    // Set to false because after the reset no part is ORIGINAL.
    isAllPartsOriginal.value = false
    
    // Edits carPartMap itself and stores that same instance. A null map leaves the state null, and
    // data.action then receives null.
    carPartMapState.value = carPartMap?.apply { 
      this.forEach { 
        this[it.key] = it.value.copy(partStatus = PartStatus.NONE, vehicleDamageDetailEnums = null)
      }
	}
	
    data.action(carPartMapState.value)
    
    // The callback is nullable; when it is absent, the reset above still takes effect.
    screenParam.onClickClearAllSelection?.invoke()
}

}
