/*
 * Composable wrapper that renders PersonalInformationScreenTopBar with the app bridge and close
 * callback held at construction.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

import androidx.compose.runtime.Composable
import com.jalvera.common.feature.bridge.AppBridgeProvider

internal class PersonalInformationTopAppBarContent(
    private val appBridge: AppBridgeProvider,
    private val onClose: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        PersonalInformationScreenTopBar(appBridge, onClose)
    }
}
