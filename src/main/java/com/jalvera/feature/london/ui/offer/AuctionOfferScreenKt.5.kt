package com.jalvera.feature.london.ui.offer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.extensions.withTag
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.model.response.detail.StreamingStatus
import com.jalvera.feature.london.R
import com.jalvera.feature.london.extensions.formatPrice
import com.jalvera.feature.london.model.AuctionEndingStatus
import com.jalvera.feature.london.ui.components.TimerAnimatedText
import com.jalvera.feature.london.ui.components.TimerText
import com.ixterio.theme.SColor
import kotlinx.coroutines.launch

@Composable
@ExperimentalMaterial3Api
internal fun OfferModal(
    onAutoOfferTextClicked: () -> Unit,
    service: TextInputService,
    onBoardingQuestionClicked: () -> Unit,
    navigateToAuctionList: () -> Unit,
    openMyAccountActivity: () -> Unit,
    currentBottomSheet: MutableState<AuctionOfferBottomSheet?>,
    bottomSheetState: SheetState,
    model: AuctionOfferViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val bridge = LocalLegacyAppBridge.current
    val scope = rememberCoroutineScope()
    val currentOffers by model.bidOffers.collectAsStateWithLifecycle()
    val endingStatus by model.auctionEndingStatus.collectAsStateWithLifecycle()
    val bidList by model.auctionBidList.collectAsStateWithLifecycle()
    val remainingTimeAuction by model.remainingTime.collectAsStateWithLifecycle()

    // Plays the countdown sound once the remaining time has dropped to the threshold.
    model.countdownThreshold
        ?.toLong()
        ?.let {
            // The check runs on every recomposition, so the sound can be requested on each tick
            // while remaining time stays at or under the threshold; zero is excluded so an expired
            // or not-yet-loaded timer stays silent.
            if (it >= remainingTimeAuction && remainingTimeAuction != 0L) {
                val soundId = R.raw.countdown_alert
                playSound(
                    context,
                    soundId,
                    bridge.isExpired(bidList?.groupId ?: -1L),
                )
            }
        }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(SColor.Global.white)
            .padding(16.dp)
            .withTag("offer_modal_column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        when {
            // A running auction shows the animated live countdown fed by the view model's
            // remaining time.
            endingStatus == AuctionEndingStatus.STARTED ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(bottom = 8.dp)
                        .withTag("offer_modal_timer_box"),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Text(
                        text = "Kalan Süre:",
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .withTag("offer_modal_timer_text"),
                        color = paletteColor15,
                        fontSize = 14.sp,
                    )
                    Box(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        TimerAnimatedText(
                            time = remainingTimeAuction,
                            fontSize = 14.sp,
                            timeSeparatorSize = 12.sp,
                            startingMinutes = model.countdownThreshold,
                        )
                    }
                }

            (
                endingStatus == AuctionEndingStatus.PAUSED &&
                    bidList?.streamingStatus == StreamingStatus.STARTED
                ) &&
                bidList?.auctionGroupStatus == AuctionStatus.PAUSED ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(bottom = 8.dp)
                        .withTag("offer_modal_timer_box"),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Text(
                        text = "Kalan Süre:",
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .withTag("offer_modal_timer_text"),
                        color = paletteColor15,
                        fontSize = 14.sp,
                    )
                    Box(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // While paused, the frozen remaining time from the bid list is shown
                            // as static text instead of the live countdown; a missing value shows
                            // as zero.
                            TimerText(
                                milliseconds = bidList?.remainingTime ?: 0L,
                                isStatic = true,
                            )
                            Icon(
                                painter = painterResource(R.drawable.ic_info),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(start = 4.dp)
                                    .width(20.dp)
                                    .height(20.dp)
                                    .clickable {
                                        // The sheet content is set before showing it, so the sheet
                                        // opens with the paused-streaming info rather than
                                        // whatever was selected before.
                                        currentBottomSheet.value = AuctionOfferBottomSheet.StreamingPausedInfo
                                        // show() suspends while the sheet animates, so it runs in
                                        // the composition's scope rather than inside the click
                                        // handler.
                                        scope.launch { bottomSheetState.show() }
                                    },
                                tint = SColor.Primitive.linkColor,
                            )
                        }
                    }
                }

            else -> Unit
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .withTag("offer_modal_price_box"),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = buildAnnotatedString {
                    // Only the label part gets 14sp; the VAT suffix falls back to the Text's 11sp.
                    withStyle(style = SpanStyle(fontSize = 14.sp)) {
                        append("Başlangıç Fiyatı")
                    }
                    append(" (KDV dahil):")
                },
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .withTag("offer_modal_starting_price_text"),
                color = paletteColor15,
                fontSize = 11.sp,
            )
            // With no bid list or starting price, this renders an empty string instead of a
            // placeholder.
            Text(
                text = bidList?.startingPrice?.formatPrice().orEmpty(),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .withTag("offer_modal_starting_price_value"),
                color = paletteColor15,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        // Only the first entry of the offers list is shown, treated as the latest offer; the row
        // is skipped when there is no offer or it has no formatted price.
        val bidModel = currentOffers?.firstOrNull()
        bidModel?.bidPriceFormatted?.run {
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .withTag("offer_modal_current_offer_row"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = buildAnnotatedString {
                        withStyle(style = SpanStyle(fontSize = 14.sp)) {
                            append("Son Teklif")
                        }
                        append(" (KDV dahil):")
                    },
                    modifier = Modifier
                        .withTag("offer_modal_current_offer_text"),
                    color = paletteColor15,
                    fontSize = 11.sp,
                )
                Spacer(
                    modifier = Modifier
                        .weight(1f),
                )
                // This shadows the outer bidModel with the same first entry, so both refer to one
                // offer.
                val bidModel = currentOffers?.firstOrNull()
                bidModel?.run {
                    Row(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .align(Alignment.CenterVertically),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        when {
                            // The "your offer" badge appears only when isYourOffer is explicitly
                            // true; null counts as not yours.
                            isYourOffer == true ->
                                Box(
                                    modifier = Modifier.padding(top = 2.dp),
                                    contentAlignment = Alignment.TopStart,
                                ) {
                                    Text(
                                        text =
                                            stringResource(
                                                R.string.your_offer_badge,
                                            ),
                                        modifier =
                                            Modifier
                                                .wrapContentSize()
                                                .background(SColor.Primitive.badgeColor.copy(alpha = 0.1f))
                                                .padding(
                                                    horizontal = 4.dp,
                                                    vertical = 2.dp,
                                                ),
                                        color = SColor.Primitive.badgeColor,
                                        fontSize = 11.sp,
                                    )
                                }
                            else -> Unit
                        }
                        bidPriceFormatted?.let {
                            Text(
                                modifier =
                                    Modifier
                                        .padding(start = 5.dp)
                                        .withTag("offer_modal_current_offer_value"),
                                text = it,
                                color = paletteColor11,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                }
            }
        }

        when {
            // Ending overrides everything: once the auction has ended or bidding is closed, the
            // bid controls are replaced by a single navigation link, or by nothing when the ending
            // info is hidden.
            endingStatus.isAuctionEnded() || model.isBiddingClosed == true -> {
                if (model.isEndingInfoHidden != true) {
                    // A closed-bidding state wins over a known auction group, so the label and the
                    // click target below must keep the same precedence to stay consistent.
                    val text = when {
                        model.isBiddingClosed == true -> "Bana Özel’e git"
                        model.auctionGroup != null -> "İhaledeki Araçlara Dön"
                        else -> "Bana Özel’e git"
                    }
                    Text(
                        modifier =
                            Modifier
                                .padding(top = 22.dp)
                                .fillMaxWidth()
                                .clickable(
                                    onClick = {
                                        when {
                                            // The click targets mirror the label choice above:
                                            // "Bana Özel’e git" always opens the account screen,
                                            // and the auction list is reachable only when an
                                            // auction group is known.
                                            model.isBiddingClosed == true -> openMyAccountActivity()
                                            model.auctionGroup == null -> openMyAccountActivity()
                                            else -> navigateToAuctionList()
                                        }
                                    },
                                )
                                .withTag("offer_modal_ending_info_bottom_sheet"),
                        text = text,
                        color = SColor.Primitive.linkColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                }
            }

            else ->
                bidActiveViews(
                    service,
                    onAutoOfferTextClicked,
                    onBoardingQuestionClicked,
                    bottomSheetState,
                    currentBottomSheet,
                )
        }
    }
}

/**
 * Top-level mutable flag shared across the process, not tied to any composition.
 */
@JvmField
var soundEnabled: Boolean = true

/**
 * Top-level process-wide flag; it is not reset by this screen.
 */
@JvmField
var auctionEndHandled: Boolean = false
