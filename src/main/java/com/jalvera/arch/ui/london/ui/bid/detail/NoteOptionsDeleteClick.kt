/*
 * Wraps the delete-note handler in a lambda that calls it.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

internal fun noteOptionsDeleteClick(onDeleteNoteClicked: () -> Unit): () -> Unit {
    return {
        onDeleteNoteClicked()
    }
}
