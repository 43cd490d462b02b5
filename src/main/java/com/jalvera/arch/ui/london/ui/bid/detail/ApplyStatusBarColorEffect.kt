/*
 * Suspend block with a CoroutineScope parameter, so it can be launched directly. Each run calls
 * applyStatusBarColor(false) on the SystemUiController it was built with.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import com.google.accompanist.systemuicontroller.SystemUiController
import com.jalvera.common.feature.extensions.applyStatusBarColor

import kotlinx.coroutines.CoroutineScope

internal class ApplyStatusBarColorEffect(
    private val systemUiController: SystemUiController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        systemUiController.applyStatusBarColor(false)
    }
}
