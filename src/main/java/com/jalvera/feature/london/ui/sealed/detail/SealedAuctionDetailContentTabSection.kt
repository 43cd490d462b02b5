/*
 * Feeds the view model's tab flows, titles, bottom sheet manager and handlers into the shared
 * auction detail tab section composable. Two observed states supply the rest: the detail UI state
 * yields the tab model, and the ending status yields the public data chip, damage inquiry and PDF
 * button text.
 */
package com.jalvera.feature.london.ui.sealed.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvera.feature.london.ui.buynow.detail.extensions.detail.toAuctionDetailTabSectionUIModel
import com.jalvera.feature.london.ui.components.auctiondetailtabsection.auctionDetailTabSection
import com.jalvera.feature.london.ui.sealed.SealedAuctionEndingStatus

internal class SealedAuctionDetailContentTabSection(
    private val viewModel: SealedAuctionDetailViewModel,
    private val state: State<SealedAuctionDetailUiState>,
    private val endingState: State<SealedAuctionEndingStatus?>
) {
    // The tab model is only built once the detail has loaded successfully.
    @Composable
    fun LazyItemScope.renderTabSection() {
        // A null ending status makes all three ending-derived arguments null, and a Success
        // holding null data also passes a null model.
        auctionDetailTabSection(
            tabIndexFlow = viewModel.tabIndex,
            damageImageUrlFlow = viewModel.damageImageFlow,
            bottomSheetManager = viewModel.bottomSheetManager,
            auctionDetailUiModel = (state.value as? Success)?.data?.toAuctionDetailTabSectionUIModel(),
            tabTitles = viewModel.tabTitles,
            showPublicDataChip = endingState.value?.showPublicData,
            showDamageInquiry = endingState.value?.showDamageInquiry,
            expertisePdfButtonText = endingState.value?.expertisePdfButtonText,
            onDamageImageInquiryClick = viewModel::fetchVehicleDamageData,
            onDownloadClick = viewModel::showExpertiseButtonClicked,
            onTabChange = viewModel::onTabChanged
        )
    }
}
