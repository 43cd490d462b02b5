/*
 * A suspending effect that calls the applyStatusBarColor extension with false, so it can be
 * launched from a coroutine like the other effects.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

import com.google.accompanist.systemuicontroller.SystemUiController
import com.jalvera.common.feature.extensions.applyStatusBarColor

internal class StatusBarColorEffect(private val systemUiController: SystemUiController) {

    suspend operator fun invoke() {
        systemUiController.applyStatusBarColor(false)
    }
}
