/*
 * Renders the top status block of the offer list as a full-width column whose content is chosen
 * from four States and two view-model checks. When the item is sold to the current user, it shows
 * either a negotiation banner or the finalization message. For any other status it shows the info
 * notice while that notice is enabled and unacknowledged, and otherwise the primary text with an
 * action icon. Each State is read during composition, so a change to any of them recomposes the
 * item.
 */
package com.jalvera.feature.london.ui.offer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.paletteColor19
import com.jalvera.domain.london.model.response.finalization.LondonFinalizationMessageDomainModel
import com.jalvera.domain.london.model.response.offer.AuctionBidListDomainModel
import com.jalvera.feature.london.R
import com.jalvera.feature.london.model.AuctionEndingStatus
import com.jalvera.feature.london.ui.components.sessioncard.InfoView
import com.ixterio.theme.SColor

/**
 * Status item at the top of the offer list: finalization message, info notice or primary text.
 */
internal class AuctionOfferStatusItem(
    private val viewModel: AuctionOfferViewModel,
    private val endingStatusState: State<AuctionEndingStatus>,
    private val bidListState: State<AuctionBidListDomainModel?>,
    private val finalizationState: State<LondonFinalizationMessageDomainModel?>,
    private val primaryTextState: State<String?>,
) {
    @Composable
    fun renderBidContent(scope: LazyItemScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The ending status is checked first, so the info notice and primary text never appear
            // for an item sold to the current user.
            when (unwrapEndingStatus(endingStatusState)) {
                AuctionEndingStatus.SOLD_TO_CURRENT_USER -> {
                    val bidList = unwrapAuctionBidList(bidListState)
                    // Comparing with true treats a null bid list or a null negotiation flag as not
                    // a negotiation, so those cases show the finalization message instead.
                    if (bidList?.isNegotiation == true) {
                        // Visibility is fixed to true, so the banner always appears in this branch
                        // and nothing here hides it.
                        AnimatedVisibility(visible = true) {
                            NegotiationBanner(bidListState)
                        }
                    } else {
                        val msg = unwrapFinalizationMessage(finalizationState)?.content
                        // A null message, null content or blank text keeps the view hidden. When
                        // non-blank content later arrives, the view animates in. The title reads
                        // the same State again, so it gets the same value in this composition.
                        AnimatedVisibility(visible = !msg.isNullOrBlank()) {
                            InfoView(
                                title = unwrapFinalizationMessage(finalizationState)?.content,
                                contentPadding = PaddingValues(
                                    start = 12.dp,
                                    top = 8.dp,
                                    end = 12.dp,
                                ),
                                background = paletteColor19,
                                startIcon = com.jalvera.common.feature.R.drawable.ic_finalization_info,
                            )
                        }
                    }
                }
                else -> when {
                    // The explicit comparisons with true and false mean that a null result from
                    // either check skips the notice and falls through to the primary text.
                    viewModel.isInfoNoticeEnabled() == true && viewModel.isInfoNoticeAcknowledged() == false -> {
                        InfoView(
                            title = stringResource(R.string.auction_offer_info_title),
                            subtitle = stringResource(R.string.auction_offer_info_message),
                            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                            background = SColor.Primitive.gray,
                            titleColor = paletteColor19,
                            subTitleColor = SColor.Global.white,
                            startIcon = R.drawable.ic_auction_offer_info,
                        )
                    }
                    else -> if (!unwrapString(primaryTextState).isNullOrBlank()) {
                        // This view is shown only for non-blank primary text; otherwise the column
                        // stays empty. Tapping the end icon forwards to the view model's
                        // primary-text action handler.
                        InfoView(
                            subtitle = unwrapString(primaryTextState),
                            contentPadding = PaddingValues(start = 8.dp, top = 8.dp, end = 8.dp),
                            background = SColor.Primitive.gray,
                            titleColor = SColor.Primitive.gray,
                            startIcon = R.drawable.ic_auction_offer_info,
                            endIcon = com.jalvera.common.components.R.drawable.ic_info_action,
                            onEndIconClicked = { viewModel.onPrimaryTextActionClick() },
                        )
                    }
                }
            }
        }
    }
}
