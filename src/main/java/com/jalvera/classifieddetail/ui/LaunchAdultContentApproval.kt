/*
 * Starts approval collection in a new coroutine on the given scope, so the caller does not suspend
 * for the collection; its lifetime follows that scope.
 */
package com.jalvera.classifieddetail.ui

import com.jalvera.common.bridge.LegacyAppBridgeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun LaunchAdultContentApproval(
    scope: CoroutineScope, viewModel: ClassifiedDetailViewModel, bridge: LegacyAppBridgeProvider
) {

    scope.launch {
        CollectAdultContentApproval(
            viewModel, bridge
        )
    }
}
