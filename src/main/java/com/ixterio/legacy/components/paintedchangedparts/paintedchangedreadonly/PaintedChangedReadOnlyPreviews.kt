/*
 * Draws PaintedChangedReadOnly for a given PaintedChangedPartReadOnlyData, so each preview sample
 * goes through one composable.
 */
package com.ixterio.legacy.components.paintedchangedparts.paintedchangedreadonly

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentPreview

class PaintedChangedReadOnlyPreviews :
    BaseComponentPreview() {
    @Composable
    fun PreviewParameterized(
        state: PaintedChangedPartReadOnlyData,
    ) {
        PaintedChangedReadOnly(state)
    }
}
