/*
 * Wraps a PaintedChangedSelectionPreviews instance as a callable composable that forwards each
 * data value to its PreviewParameterized.
 */
package com.ixterio.legacy.components.paintedchangedparts.paintedchangedselection

import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedSelectionData

import androidx.compose.runtime.Composable

internal class PaintedChangedSelectionPreviewsProvidePreviewList(
	private val previews: PaintedChangedSelectionPreviews,
) { 
 @Composable
  operator fun invoke(
    it: PaintedChangedSelectionData,
) {
    previews.PreviewParameterized(
      it
	)
}

}
