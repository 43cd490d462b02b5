/*
 * Builds the banner row at the top of the bid-offer list, showing at most one InfoView chosen from
 * several observed State holders. When the auction ended as sold to the current user, the row
 * shows either a negotiation banner or an animated finalization banner. Otherwise it shows a
 * page-loading error banner or, if there is none, a dismissable minimum-price banner. Each State
 * is read through .value inside the composable, so a change to any of them recomposes the row and
 * can swap the banner.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvera.R
import com.jalvera.arch.ui.london.data.AuctionEndingStatus
import com.jalvera.arch.ui.london.ui.bid.detail.data.AuctionBidListModel
import com.jalvera.arch.ui.london.ui.common.InfoView
import com.jalvera.london.manager.LondonFinalizationMessage

/**
 * The caller owns and updates these State holders; this class only reads them, and screen supplies
 * the view models that the banners call into.
 */
internal class BidOfferScreenItemContent(
    private val screen: BidOfferScreen,
    private val auctionEndingStatus: State<AuctionEndingStatus>,
    private val auctionBidListModel: State<AuctionBidListModel?>,
    private val londonFinalizationMessage: State<LondonFinalizationMessage?>,
    private val minPriceExceedMessage: State<String?>,
) {
    @Composable
    fun invoke(item: LazyItemScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (auctionEndingStatus.value == AuctionEndingStatus.SOLD_TO_CURRENT_USER) {

                // A null list model counts as no negotiation, because null == true is false.
                val isNegotiation = auctionBidListModel.value?.isNegotiation == true

                if (isNegotiation) {
                    AnimatedVisibility(true) {
                        // This string is resolved on every recomposition of this block, even when
                        // the negotiation message is the title that gets used.
                        val defaultMessage = stringResource(R.string.H1)
                        InfoView(
                            title = if (auctionBidListModel.value?.winnerUserIdToken == auctionBidListModel.value?.loginUserAuctionToken && auctionBidListModel.value?.isNegotiation == true) {
                                screen.negotiationViewModel.negotiationMessage.collectAsState().value.toString()
                            } else {
                                defaultMessage
                            },
                            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                            containerColor = R.color.X,
                            startIcon = R.drawable.k3,
                        )
                    }
                } else {
                    // The banner animates out when the finalization content is null, empty or
                    // whitespace, and animates in once it has text.
                    AnimatedVisibility(!londonFinalizationMessage.value?.content.isNullOrBlank()) {
                        InfoView(
                            title = londonFinalizationMessage.value?.content,
                            contentPadding = PaddingValues(
                                start = 12.dp,
                                end = 12.dp,
                                top = 8.dp
                            ),
                            containerColor = R.color.X,
                            startIcon = R.drawable.k3,
                        )
                    }
                }
            } else {
                val pageLoadingError = screen.viewModel.isPageLoadingError() == true

                // A null loading-error result counts as no error. The error banner also needs
                // isNoAuthError() to return exactly false, so a true or null result skips it and
                // lets the minimum-price check run instead.
                if (pageLoadingError && screen.viewModel.isNoAuthError() == false) {
                    InfoView(
                        title = stringResource(R.string.C1),
                        message = stringResource(R.string.B1),
                        contentPadding = PaddingValues(0.dp, 0.dp),
                        containerColor = R.color.I1,
                        contentColor = R.color.X,
                        titleColor = R.color.K2,
                        startIcon = R.drawable.n3,
                        withShadow = true,
                    )
                } else
                    if (!minPriceExceedMessage.value.isNullOrBlank()) {
                        InfoView(
                            message = minPriceExceedMessage.value,
                            containerColor = R.color.I1,
                            contentColor = R.color.X,
                            startIcon = com.jalvera.common.feature.R.drawable.T4,
                            endIcon = R.drawable.u2,
                            contentPadding = PaddingValues(start = 8.dp, end = 8.dp, top = 8.dp),
                            onEndIconClick = {
                                screen.viewModel.dismissMinPriceExceedMessage()
                            }
                        )
                    }
            }
        }
    }
}
