package com.jalvera.feature.london.ui.regular.list

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.DrawerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.ui.sbottomsheet.BasicSBottomSheet
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.domain.london.model.response.list.AuctionDomainModel
import com.jalvera.domain.london.model.response.storevalidation.StoreValidateDomainModel
import com.jalvera.feature.london.R
import com.jalvera.feature.london.model.AuctionListUserType
import com.jalvera.feature.london.model.LondonErrorMessageKey
import com.jalvera.feature.london.ui.components.auctionitem.AuctionItem
import com.jalvera.feature.london.ui.components.auctionitem.AuctionItemBidInfo
import com.jalvera.feature.london.ui.components.auctionitem.AuctionItemUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Hides the bottom sheet if it is visible, otherwise closes the drawer if it is open.
private fun closeBottomSheetOrDrawer(
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    drawerState: DrawerState
) {
    // The sheet takes priority over the drawer, so one back action closes at most one of them.
    if (sheetState.isVisible) {
        scope.launch { sheetState.hide() }
    } else if (drawerState.isOpen) {
        scope.launch { drawerState.close() }
    }
}

/**
 * Shown to users who are not watching; its secondary action only dismisses the sheet.
 */
private fun showBidInfoBottomSheet(auctionListViewModel: AuctionListViewModel) {
    auctionListViewModel.bottomSheetManager.showBottomSheet(
        sBottomSheet = BasicSBottomSheet(
            headerTextRes = R.string.J,
            descriptionRes = R.string.I,
            buttonTextRes = R.string.H,
            onSecondaryClick = {
                auctionListViewModel.bottomSheetManager.dismissBottomSheet()
            }
        )
    )
}

@Composable
private fun BidCardItem(
    auction: AuctionDomainModel?,
    id: Long?,
    watching: Boolean? = false,
    promoted: Boolean?,
    mobileAuthLauncher: ActivityResultLauncher<Intent>,
    navigateToAuctionDetail: (String?, Long?) -> Unit,
    navigateToPackageInformation: (String) -> Unit,
    navigateToAgreement: (String?, Long?) -> Unit,
    navigateToMobileApprovement: (Long?, ActivityResultLauncher<Intent>) -> Unit,
    auctionListViewModel: AuctionListViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val legacyAppBridge = LocalLegacyAppBridge.current

    val isSignedIn by auctionListViewModel.watchingStateFlow.collectAsStateWithLifecycle()
    val auctionStatus by auctionListViewModel.promotedStateFlow.collectAsStateWithLifecycle()
    // Null promoted or watching flags count as false.
    val isPremiumList = promoted == true
    val item = watching == true

    val auctionItem =
        AuctionItemUiModel(
            id = auction?.id,
            startingPrice = auction?.startingPrice,
            title = auction?.title,
            properties = auction?.attributes?.map { it.value.orEmpty() },
            plate = auction?.licensePlate,
            cityName = auction?.cityName,
            enchantedSessionOrder = auction?.sessionOrderFormatted,
            promotedListId = auction?.userType,
            userType = if (auction?.isCorporateRepresentative == true) {
                "CORPORATE_REPRESENTATIVE"
            } else {
                // Non-corporate auctions, including a null auction, fall back to the regular user
                // type.
                AuctionListUserType.JALVERA_USER.type
            },
            badgeName = auction?.badge
        )

    val targetingParams = legacyAppBridge.getTrackingParams()
    // The handler is remembered against every captured dependency so that a change to any of them
    // rebuilds it; without a key, a new launcher or navigation callback would be ignored.
    val onItemClick: (Long?) -> Unit = remember(
        auctionListViewModel,
        legacyAppBridge,
        navigateToAuctionDetail,
        context,
        mobileAuthLauncher,
        navigateToAgreement,
        navigateToMobileApprovement,
        navigateToPackageInformation
    ) {
        { idArg: Long? ->
            val local = auctionListViewModel.storeValidationStateFlow.value
                ?: auctionListViewModel.secondaryStoreValidationStateFlow.value
            // The click reads watchingStateFlow.value at click time rather than the collected
            // isSignedIn, so a lambda cached by remember still sees the current value. Only true
            // leads to detail or validation; false or null shows the bid info sheet instead.
            if (auctionListViewModel.watchingStateFlow.value == true) {
                idArg?.let {
                    auctionListViewModel.setSelectedItemId(it)
                    auctionListViewModel.sendEdrLog(
                        action = "VehicleSelected",
                        auctionId = it,
                    )
                }
                if (auctionListViewModel.isStoreValid(legacyAppBridge.isUserApproved() == true)) {
                    // The retry count is reset to zero only on the path that reaches auction
                    // detail.
                    legacyAppBridge.setRetryCount(0)
                    navigateToAuctionDetail(
                        auctionListViewModel.sourceTag,
                        idArg
                    )
                } else {
                    // Passes the view model's selectedItemId rather than idArg, so when idArg is
                    // null this is whichever id was selected on an earlier click.
                    handleStoreValidation(
                        context = context,
                        auctionListViewModel = auctionListViewModel,
                        auctionId = auctionListViewModel.selectedItemId,
                        storeData = local,
                        mobileAuthLauncher = mobileAuthLauncher,
                        navigateToAgreement = navigateToAgreement,
                        navigateToMobileApprovement = navigateToMobileApprovement,
                        navigateToPackageInformation = navigateToPackageInformation
                    )
                }
            } else {
                showBidInfoBottomSheet(auctionListViewModel)
            }
        }
    }

    AuctionItem(
        isPremiumList = isPremiumList,
        addToWatchlist = item,
        isClickable = true,
        onItemClick = onItemClick,
        cardModel = auctionItem,
        bottomContent = {
            Column {
                // isWatching uses the watching parameter, while isLoggedIn comes from
                // watchingStateFlow, so the two can differ.
                AuctionItemBidInfo(
                    isWatching = watching == true,
                    auctionId = id,
                    currentBid = auction?.currentBid,
                    endDate = auction?.endDate,
                    remainingTime = auction?.remainingTime,
                    timerState = auctionListViewModel.timerState,
                    serverTime = auctionListViewModel.serverTime,
                    isLoggedIn = isSignedIn,
                    showDetail = false,
                    bidCount = auction?.bidCount,
                    auctionStatus = auctionStatus
                )
            }
        },
        targetingParams = targetingParams,
        showDivider = false
    )
}

private fun showStoreValidationError(
    context: Context,
    auctionListViewModel: AuctionListViewModel,
    storeData: StoreValidateDomainModel?,
    navigateToPackageInformation: (String) -> Unit
) {
    auctionListViewModel.bottomSheetManager.showBottomSheet(
        sBottomSheet = BasicSBottomSheet(
            headerText = storeData?.header.orEmpty(),
            description = storeData?.messageKey.orEmpty(),
            primaryText = storeData?.title?.let {
                LondonErrorMessageKey.getErrorMessageKey(it)?.primaryButtonTextResId
            }?.let { context.getString(it) },
            secondaryText = storeData?.title?.let {
                // Both button labels resolve from the same title. A title with no matching key, or
                // a key with no resource id, leaves that button text null.
                LondonErrorMessageKey.getErrorMessageKey(it)?.secondaryButtonTextResId?.let { id ->
                    context.getString(id)
                }
            },
            onPrimaryClick = {
                navigateToPackageInformation(context.getString(R.string.C0))
            },
            onSecondaryClick = {
                auctionListViewModel.sendStoreValidationEdr(
                    "WarningPage",
                    "Approved",
                    storeData
                )
            }
        )
    )
}


private fun handleStoreValidation(
    context: Context,
    auctionListViewModel: AuctionListViewModel,
    auctionId: Long?,
    storeData: StoreValidateDomainModel?,
    mobileAuthLauncher: ActivityResultLauncher<Intent>,
    navigateToAgreement: (String?, Long?) -> Unit,
    navigateToMobileApprovement: (Long?, ActivityResultLauncher<Intent>) -> Unit,
    navigateToPackageInformation: (String) -> Unit
) {
    // With no validation data there is nothing to route on, so the click does nothing.
    if (storeData == null) return
    // Routing is by storeData.title matched against LondonErrorMessageKey keys. The contract and
    // mobile cases navigate away, while the package case and any unknown title show the error
    // sheet; only the package case sends an EDR event first.
    when (storeData.title) {
        LondonErrorMessageKey.NOT_APPROVED_TENDER_SALES_CONTRACT.key -> {
            auctionListViewModel.sendStoreValidationEdr(
                action = "WarningPage",
                status = "Viewed",
                storeData = storeData
            )
            navigateToAgreement(
                auctionListViewModel.sourceTag,
                auctionId
            )
        }

        LondonErrorMessageKey.NOT_VERIFIED_GSM_CO.key -> {
            auctionListViewModel.sendStoreValidationEdr(
                action = "MobileAuthPage",
                status = "View",
                storeData = storeData
            )
            navigateToMobileApprovement(
                auctionId,
                mobileAuthLauncher
            )
        }

        LondonErrorMessageKey.NO_PACKET_TO_ANY_ACTION.key -> {
            auctionListViewModel.sendStoreValidationEdr(
                action = "PackagePopUpPage",
                status = "Viewed",
                storeData = storeData
            )
            showStoreValidationError(
                context = context,
                auctionListViewModel = auctionListViewModel,
                storeData = storeData,
                navigateToPackageInformation = navigateToPackageInformation
            )
        }

        else -> {
            showStoreValidationError(
                context = context,
                auctionListViewModel = auctionListViewModel,
                storeData = storeData,
                navigateToPackageInformation = navigateToPackageInformation
            )
        }
    }
}

@Composable
private fun BidErrorItem() {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .withTestTag("empty_state_layout")
    ) {
        item {
            // The retry callback is empty, so this state offers no way to reload from here.
            AuctionListTryAgainScreen(onRetry = {})
        }
    }
}
