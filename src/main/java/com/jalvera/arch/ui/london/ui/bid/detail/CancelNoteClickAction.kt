/*
 * Click handler that forwards to the cancel callback it wraps.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

internal class CancelNoteClickAction(private val onCancelClicked: () -> Unit) : () -> Unit {

    override fun invoke() = onCancelClicked()
}
