/*
 * Provides suspend helpers for the buy-now detail screen that show or hide a sheet, fetch remote
 * config through the legacy bridge, and move to the blacklist flow.
 */
package com.jalvera.feature.london.ui.buynow.detail

import android.content.Context
import androidx.compose.material3.SheetState
import androidx.navigation.NavHostController
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.domain.london.model.response.detail.AuctionDetailDomainModel

internal suspend fun showPermissionSheet(sheetState: SheetState) = sheetState.show()

internal suspend fun hidePermissionSheet(sheetState: SheetState) = sheetState.hide()

/**
 * Passes the current wall-clock time in milliseconds, taken at call time, along with the context.
 */
internal suspend fun loadRemoteConfig(legacyBridge: LegacyAppBridgeProvider, appContext: Context) =
    legacyBridge.fetchRemoteConfig(appContext, System.currentTimeMillis())

internal suspend fun navigateToBlacklist(
    navController: NavHostController,
    onNavigateBlackList: (
        auctionId: String,
        id: Long?,
        licensePlate: String?,
        messageTitle: String?,
        messageContent: String?,
    ) -> Unit,
    viewModel: BuyNowDetailViewModel,
    data: AuctionDetailDomainModel,
) {
    // The back stack is popped before the blacklist callback is invoked.
    navController.popBackStack()
    // A null auction id becomes an empty string, and missing blacklist properties give a null
    // title and content.
    onNavigateBlackList(
        viewModel.auctionId.orEmpty(),
        data.id,
        data.licensePlate,
        data.blacklistProperties?.messageTitle,
        data.blacklistProperties?.messageContent,
    )
}
