/*
 * Wraps the edit-note handler in a lambda that calls it.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

internal fun noteOptionsEditClick(onEditNoteClicked: () -> Unit): () -> Unit {
    return {
        onEditNoteClicked()
    }
}
