/*
 * Forwards a remote config fetch, with a context and a timestamp, to the bridge.
 */
package com.jalvera.feature.london.ui.regular.detail

import android.content.Context
import com.jalvera.common.bridge.LegacyAppBridgeProvider

class RemoteConfigFetchAction(
    private val legacyAppBridge: LegacyAppBridgeProvider,
    private val context: Context,
) {

    /**
     * The time defaults to now; tests can pass a fixed value.
     */
    suspend fun run(currentTimeMillis: Long = System.currentTimeMillis()) {
        legacyAppBridge.fetchRemoteConfig(
            context,
            currentTimeMillis
        )
    }
}
