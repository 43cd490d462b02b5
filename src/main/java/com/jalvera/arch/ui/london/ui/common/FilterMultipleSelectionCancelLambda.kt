/*
 * Calls the optional cancel callback, or does nothing when none was given.
 */
package com.jalvera.arch.ui.london.ui.common

internal class FilterMultipleSelectionCancelLambda(
    private val onCancel: (() -> Unit)?
) : Function0<Unit> {
    override fun invoke() {
        onCancel?.invoke()
    }
}
