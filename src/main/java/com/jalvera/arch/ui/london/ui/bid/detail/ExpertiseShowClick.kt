/*
 * Wraps the expertise click handler in a lambda that just calls it.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

internal fun expertiseShowClick(showExpertiseClicked: () -> Unit): () -> Unit {
    return {
        showExpertiseClicked()
    }
}
