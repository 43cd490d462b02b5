/*
 * Shows a progress summary using the current step, total step and title from the status details.
 * The show-all-steps action is sent to the view model.
 */
package com.jalvera.london.ui.seller.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvera.london.data.remote.model.seller.detail.SellerDetailResponse
import com.jalvera.london.ui.common.ProgressInfo

internal class SellerDetailProgressItem(
    private val sellerDetail: SellerDetailResponse?,
    private val viewModel: SellerDetailViewModel
) {
    @Composable
    fun invoke(scope: LazyItemScope) = ProgressInfo(
        modifier = Modifier.padding(16.dp),
        currentStep = sellerDetail?.statusDetail?.currentStep,
        totalStep = sellerDetail?.statusDetail?.totalStep,
        title = sellerDetail?.statusDetail?.title,
        onShowAllSteps = { viewModel.onShowAllStepsClicked() }
    )
}
