package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.jalvera.common.bridge.LegacyAppBridgeProvider

/**
 * The buyer detail page's sections: the status banner, the vehicle header, the step progress and
 * the current step, then the sheet that the screen's effects open.
 */
internal fun LazyListScope.buyerDetailContent(
    onNavigateToDetail: (auctionType: String?, trackId: String?, auctionId: Long?, inAppOrigin: Boolean?, betPrice: String?) -> Unit,
    onTermsConditionsClicked: (String) -> Unit,
    onAddressClicked: (String) -> Unit,
    onInfoTextClicked: () -> Unit,
    bottomSheetState: SheetState,
    neutralDkTypeState: MutableState<BuyerDetailSheetType>,
) {
    item { StatusWarning() }
    item { VehicleInfoHeader(onNavigateToDetail) }
    item { FlowProgressInfo() }
    item {
        CurrentStepContent(
            onDeliverAddress = onAddressClicked,
            onOpenPaymentSystem = onTermsConditionsClicked,
            onPaymentClick = onInfoTextClicked,
            sheetState = bottomSheetState,
            showSheet = neutralDkTypeState
        )
    }
    item {
        // The sheet is composed only while its state is visible; the screen shows it when the
        // recipient list or an error arrives, and BottomSheetDecider picks its content.
        if (bottomSheetState.isVisible) {
            ModalBottomSheet(onDismissRequest = {}, sheetState = bottomSheetState) {
                BottomSheetDecider(neutralDkTypeState, bottomSheetState)
            }
        }
    }
}

/**
 * Opens the auction detail of the bought vehicle from this page's navigation argument. The
 * detail opens on its first tab.
 */
internal fun onVehicleDetailsClick(
    needsApproval: Boolean,
    function: ((String?, String?, Long?, Boolean?, String?) -> Unit)?,
    model: BuyerDetailViewModel,
    legacyAppBridgeProvider: LegacyAppBridgeProvider,
    summary: String?
) {
    val navArg = model.getNavArg()
    legacyAppBridgeProvider.setRetryCount(0)
    function?.invoke(navArg?.auctionType?.name, navArg?.trackId, navArg?.auctionId, needsApproval, summary)
}
