/*
 * Forwards a no-argument call to the supplied back-click callback.
 */
package com.jalvera.arch.ui.london.ui.common

internal class FilterDependentTopBarBackLambda(
    private val onBackClicked: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onBackClicked()
    }
}
