/*
 * Lets a PaintedChangedReadOnlyPreviews be called as a composable function value and passes each
 * data item to PreviewParameterized.
 */
package com.ixterio.legacy.components.paintedchangedparts.paintedchangedreadonly

import androidx.compose.runtime.Composable

internal class PreviewListLambda(
    private val previews: PaintedChangedReadOnlyPreviews,
) {
    @Composable
    operator fun invoke(it: PaintedChangedPartReadOnlyData) {
        previews.PreviewParameterized(it)
    }
}
