/*
 * Composable save button for the add-note sheet; it draws a BlueButton and routes the click to the
 * given callback through a remembered SaveNoteClickAction.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.jalvera.arch.ui.london.ui.common.BlueButton

internal class AddNoteSaveButton(
    private val onSaveNoteClicked: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() =
        BlueButton(
            text = "Kaydet",
            onClick = remember(onSaveNoteClicked) { SaveNoteClickAction(onSaveNoteClicked) }
        )
}
