/*
 * Feeds the auction detail tab section from the view model. It passes the tab selection, damage
 * images and bottom sheet manager, plus handlers for tab changes, damage data fetches and
 * expertise PDF requests.
 */
package com.jalvera.london.ui.sealed.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvera.feature.london.ui.sealed.SealedAuctionEndingStatus
import com.jalvera.london.ui.components.auctiondetailtabsection.AuctionDetailTabSection

@Composable
internal fun LazyItemScope.TabSectionItem(
    viewModel: SealedAuctionDetailViewModel,
    uiStateFlow: State<SealedAuctionDetailUiState>,
    sealedAuctionEndingStatus: State<SealedAuctionEndingStatus?>
) {
    val selectedTabIndexState = viewModel.selectedTabIndexState

    val damageImageFlow = viewModel.damageImageFlow

    val sBottomSheetManager = viewModel.sBottomSheetManager

    AuctionDetailTabSection(
        selectedTabIndexState = selectedTabIndexState,
        damageImageFlow = damageImageFlow,
        sBottomSheetManager = sBottomSheetManager,
        tabSectionData = (uiStateFlow.value as? Success)?.data?.toTabSectionUiModel(),
        tabTitles = viewModel.tabTitles,
        showPublicData = sealedAuctionEndingStatus.value?.showPublicData,
        showDamageInquiry = sealedAuctionEndingStatus.value?.showDamageInquiry,
        pdfButtonText = sealedAuctionEndingStatus.value?.expertisePdfButtonText,
        onFetchVehicleDamageData = viewModel::fetchVehicleDamageData,
        downloadExpertisePdf = viewModel::showExpertiseButtonClicked,
        onTabSelected = viewModel::onTabChanged
    )
}
