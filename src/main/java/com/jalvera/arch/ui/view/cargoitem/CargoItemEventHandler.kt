/*
 * Callback contract for three cargo item taps, each handing over the nullable text or link tied to
 * that tap.
 */
package com.jalvera.arch.ui.view.cargoitem

import com.jalvera.base.sahibindenbasecomponent.JalveraBaseComponentEventHandler

interface CargoItemEventHandler : JalveraBaseComponentEventHandler {
    fun onHowToLinkClicked(howToLinkText: String?, howToLinkURL: String?)
    fun onCargoCodeClicked(cargoCode: String?)
    fun onRemainingTimeClicked(remainingTime: String?)
}
