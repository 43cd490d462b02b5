/*
 * Renders PaintedChangedSelection for previews from a supplied data value, pairing it with a
 * bottom sheet manager and fixed screen parameters.
 */
package com.ixterio.legacy.components.paintedchangedparts.paintedchangedselection

import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedTypeScreenEnum
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedParams
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedSelection
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedSelectionData

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentPreview
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetManager

class PaintedChangedSelectionPreviews: BaseComponentPreview() {

  @Composable
  fun PreviewParameterized(data: PaintedChangedSelectionData) { 
    // Only data varies between previews. The screen params are fixed to the LONDON type, both
    // selection flags false and a clear-all callback that does nothing. The SBottomSheetManager is
    // not remembered, so each recomposition builds a new one.
    PaintedChangedSelection(
      data = data,
      sBottomSheetManager = SBottomSheetManager(),
      screenParam = PaintedChangedParams(
        screenType = PaintedTypeScreenEnum.LONDON,
        allPartNotSelected = false,
        hasAtLeastOneSelected = false,
        onClickClearAllSelection = {  },
      )
    )
  }
}
