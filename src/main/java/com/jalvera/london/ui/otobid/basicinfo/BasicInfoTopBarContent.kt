/*
 * Wraps the basic-info top app bar in a composable function object, passing the app bridge and
 * close callback through unchanged.
 */
package com.jalvera.london.ui.otobid.basicinfo

import androidx.compose.runtime.Composable
import com.jalvera.common.feature.bridge.AppBridgeProvider

/**
 * Basic Info Top Bar Content
 */
internal class BasicInfoTopBarContent(
    private val appBridge: AppBridgeProvider,
    private val onClose: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BasicInfoTopAppBar(
            appBridge,
            onClose
        )
    }
}
