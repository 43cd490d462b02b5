package com.jalvera.london.ui.otobid.expertizeappointment.dateselection

import androidx.compose.runtime.Composable
import com.jalvera.common.feature.bridge.AppBridgeProvider

/**
 * Thin composable wrapper that passes straight through to DateSelectionTopAppBar.
 */
@Composable
fun DateSelectionTopAppBarContent(appBridge: AppBridgeProvider, onClose: () -> Unit) =
    DateSelectionTopAppBar(appBridge, onClose)
