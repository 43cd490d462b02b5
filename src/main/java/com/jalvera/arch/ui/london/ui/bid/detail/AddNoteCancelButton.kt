/*
 * Composable cancel button for the add-note sheet; it draws a WhiteButton and routes the click to
 * the given callback through a remembered CancelNoteClickAction.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.jalvera.arch.ui.london.ui.common.WhiteButton

internal class AddNoteCancelButton(
    private val onCancelClicked: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() =
        WhiteButton(
            text = "Vazgeç",
            onClick = remember(onCancelClicked) { CancelNoteClickAction(onCancelClicked) }
        )
}
