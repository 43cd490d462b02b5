package com.jalvera.feature.london.ui.offer

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.paletteColor19
import com.jalvera.common.extensions.withTestTag
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.model.response.finalization.LondonFinalizationMessageDomainModel
import com.jalvera.domain.london.model.response.offer.AuctionBidListDomainModel
import com.jalvera.feature.london.R
import com.jalvera.feature.london.extensions.formatCurrency
import com.jalvera.feature.london.model.AuctionEndingStatus
import com.jalvera.feature.london.ui.components.BidOfferSeekBar
import com.jalvera.feature.london.ui.components.sessioncard.InfoView
import com.jalvera.feature.london.ui.offer.data.BidOfferItemModel
import com.ixterio.theme.SColor

/** Whether the ended-auction indicator was let show for this screen (the stored preference was set). */
private var finalizedAuctionInfoShown = false

fun setFinalizedAuctionInfoFlag(shown: Boolean) {
    finalizedAuctionInfoShown = shown
}

fun finalizedAuctionInfoFlag(): Boolean = finalizedAuctionInfoShown

fun AuctionEndingStatus.isAuctionCancelled(): Boolean = this == AuctionEndingStatus.CANCELLED

/** An ended auction whose automatic offer still reports a status: the offer could not be finalized. */
fun showFinalizedErrorMessage(autoOfferStatus: String?, endingStatus: AuctionEndingStatus): Boolean =
    endingStatus.isAuctionEnded() && !autoOfferStatus.isNullOrBlank()

/** A finalized auction whose bids stayed under the reserve price. */
fun showReservePriceCalculationError(reservePriceNotReached: Boolean?, auctionStatus: AuctionStatus?): Boolean =
    reservePriceNotReached == true && auctionStatus == AuctionStatus.FINALIZED

fun unwrapAuctionBidList(state: State<AuctionBidListDomainModel?>): AuctionBidListDomainModel? = state.value

fun unwrapFinalizationMessage(state: State<LondonFinalizationMessageDomainModel?>): LondonFinalizationMessageDomainModel? =
    state.value

fun unwrapString(state: State<String?>): String? = state.value

/** The view of the offer seek bar, or null once the bar has none. */
fun BidOfferSeekBar.createView(): View? = seekBar

/**
 * The seek bar takes a bid only while bidding is allowed, a bid range is known and the bar has not
 * reached its end.
 */
fun isSeekBarEnabled(
    isBiddingAllowed: Boolean,
    progress: Int,
    minimumBid: Long?,
    maxProgress: Int,
    maximumBid: Long?,
): Boolean = isBiddingAllowed && minimumBid != null && maximumBid != null && minimumBid <= maximumBid &&
    progress < maxProgress

/** Bids the picked amount, else the typed one; without either the input shows its error. */
fun placeBid(
    context: Context,
    selectedBid: Long?,
    bidText: MutableState<String>,
    bidError: MutableState<Boolean>,
    viewModel: AuctionOfferViewModel,
) {
    val amount = selectedBid ?: bidText.value.toLongOrNull()
    bidError.value = amount == null
    if (amount == null) return
    viewModel.offerAmountFlow.value = amount
    viewModel.submitOffer(
        autoOffer = false,
        onRefresh = { bidError.value = true },
        onSubmitted = {
            bidText.value = ""
            onOfferSubmitted(viewModel, context)
        },
    )
}

/** The ended auction's result for this user: icon, short label in its colour and the ending text. */
@Composable
fun AuctionFinalizedIndicator(
    viewModel: AuctionOfferViewModel,
    endingStatus: State<AuctionEndingStatus>,
    context: Context,
) {
    val status = endingStatus.value
    val isOwnBid = viewModel.isOwnBid()
    BidStatusBar(
        resId = status.getBottomSheetIcon(isOwnBid),
        title = status.getInfoText(isOwnBid)?.let { context.getString(it) },
        titleColor = status.getInfoTextColor(isOwnBid),
        subTitle = status.getBottomSheetSubTitle(
            false,
            viewModel.auctionBidList.value?.totalBidCount == 0L,
            isOwnBid
        )?.let { context.getString(it) },
    )
}

/** One status row of the offer list: a text, or else the amount of a bid still being sent. */
data class BidSeekBarItem(
    @DrawableRes val iconRes: Int,
    @StringRes val textRes: Int?,
    val endsBidding: Boolean,
    val amount: Long? = null,
)

object BidOfferScreenProvider {

    /**
     * The status rows above the offers: a cancelled auction, an offer that could not be finalized,
     * bids under the reserve price, and a bid still being sent while the auction runs.
     */
    fun buildBidSeekBarItems(
        bidList: AuctionBidListDomainModel?,
        endingStatus: AuctionEndingStatus,
        pendingBid: Long?,
        showFinalizedError: Boolean,
        showReservePriceError: Boolean,
        isCancelled: Boolean,
    ): List<BidSeekBarItem> = buildList {
        if (isCancelled) add(BidSeekBarItem(R.drawable.ic_alert, R.string.auction_ending_cancelled_subtitle, true))
        if (showFinalizedError) {
            endingStatus.getInfoText(bidList?.winnerUserIdToken == bidList?.loginUserAuctionToken)?.let { add(BidSeekBarItem(R.drawable.ic_alert, it, true)) }
        }
        if (showReservePriceError) {
            add(BidSeekBarItem(R.drawable.ic_info, R.string.auction_ending_not_sold_reserve_subtitle, true))
        }
        if (pendingBid != null && !endingStatus.isAuctionEnded()) {
            add(BidSeekBarItem(R.drawable.ic_info, null, false, pendingBid))
        }
    }
}

/**
 * The offer list: its status rows, then the offers made so far. Once a row ends the bidding,
 * [onSeekBarAnimationFinished] tells the screen the ending is handled.
 */
@Composable
fun BidSeekBarContent(
    items: List<BidSeekBarItem>,
    lastBidOfferUiModel: List<BidOfferItemModel>?,
    onSeekBarAnimationFinished: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .withTestTag("bid_seek_bar_content")
    ) {
        items.forEach { item ->
            BidStatusBar(
                resId = item.iconRes,
                title = item.textRes?.let { stringResource(it) } ?: item.amount.formatCurrency(),
                titleColor = if (item.endsBidding) SColor.Primitive.error else null,
            )
        }
        lastBidOfferUiModel.orEmpty().forEach { OfferItem(it) }
    }
    if (items.any { it.endsBidding }) {
        LaunchedEffect(items) { onSeekBarAnimationFinished() }
    }
}

/** The message of an auction that ends in a negotiation with the seller. */
@Composable
fun NegotiationBanner(bidListState: State<AuctionBidListDomainModel?>) {
    InfoView(
        subtitle = unwrapAuctionBidList(bidListState)?.finalizationMessage?.content,
        contentPadding = PaddingValues(start = 12.dp, top = 8.dp, end = 12.dp),
        background = paletteColor19,
        startIcon = com.jalvera.common.feature.R.drawable.ic_finalization_info,
    )
}
