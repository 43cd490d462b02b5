/*
 * A private singleton zero-argument function object whose invoke does nothing.
 */
package com.jalvera.london.ui.otobid.item.otobidtopbar

private object OtoBidTopBarDataProviderValues1 : Function0<Unit> {
    override operator fun invoke() {

    }
}
