/*
 * Click handler that forwards to the save callback it wraps.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

internal class SaveNoteClickAction(private val onSaveNoteClicked: () -> Unit) : () -> Unit {

    override fun invoke() = onSaveNoteClicked()
}
