/*
 * Suspends while collecting the view model's adult-content approval flow, handing each value to
 * the bridge through AdultContentApprovalCollector.
 */
package com.jalvera.classifieddetail.ui

import com.jalvera.common.bridge.LegacyAppBridgeProvider

internal suspend fun CollectAdultContentApproval(
    viewModel: ClassifiedDetailViewModel, bridge: LegacyAppBridgeProvider
) {
    viewModel.adultContentApprovedFlow.collect(AdultContentApprovalCollector(bridge))
}
