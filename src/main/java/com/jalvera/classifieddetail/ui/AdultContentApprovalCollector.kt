/*
 * Forwards each emitted approval Boolean to the bridge's nullable flag, so a flow of approvals can
 * drive that flag.
 */
package com.jalvera.classifieddetail.ui

import com.jalvera.common.bridge.LegacyAppBridgeProvider
import kotlinx.coroutines.flow.FlowCollector

class AdultContentApprovalCollector(private val bridge: LegacyAppBridgeProvider) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        bridge.setNullableFlag(value)
    }
}
