/*
 * Supplies preview parameters for the selection component: one data instance with an empty mutable
 * part map and an action that does nothing.
 */
package com.ixterio.legacy.components.paintedchangedparts.paintedchangedselection

import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.CarPart
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedSelection
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedSelectionData

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class PaintedChangedSelectionDataProvider: PreviewParameterProvider<PaintedChangedSelectionData> {

  /**
   * A sequence of one value, so the parameterized preview is rendered once.
   */
  override val values: Sequence<PaintedChangedSelectionData> = sequenceOf(
    PaintedChangedSelectionData(
      carPartMap = emptyMap<CarPart?, PaintedChangedSelection>().toMutableMap(), action = { }
    )
  )
}
