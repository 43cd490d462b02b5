/*
 * Asks the legacy app bridge to fetch remote config with the held context and a timestamp read
 * fresh at every invocation.
 */
package com.jalvera.feature.london.ui.sealed.detail

import android.content.Context
import com.jalvera.common.bridge.LegacyAppBridgeProvider

internal class FetchLegacyAppConfig(
    private val legacyAppBridge: LegacyAppBridgeProvider,
    private val context: Context
) {
    suspend operator fun invoke() {
        legacyAppBridge.fetchRemoteConfig(
            context = context,
            timestamp = System.currentTimeMillis()
        )
    }
}
