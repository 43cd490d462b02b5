package com.jalvera.feature.london.ui.regular.detail

import android.media.MediaPlayer
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor19
import com.jalvera.common.components.theme.paletteColor20
import com.jalvera.common.extensions.setTestTag
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.feature.london.R
import com.jalvera.feature.london.model.AuctionEndingStatus
import com.jalvera.feature.london.ui.components.TimerAnimatedText
import com.jalvera.feature.london.ui.components.TimerText
import com.jalvera.feature.london.ui.components.WillBeStartedSoon
import com.ixterio.theme.SColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * These are top-level mutable properties, so a single value is shared by every Footer on screen
 * and lives as long as the process.
 */
var soundEnabled: Boolean = false

var mediaPlayer: MediaPlayer? = null

var webView: WebView? = null

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Footer(
    function: (String, String, List<String>) -> Unit,
    modifier: Modifier = Modifier,
    showSnackbar: MutableState<BottomSheetType>,
    sheetState: SheetState,
    isFromNotification: () -> Unit,
    auctionDetailViewModel: AuctionDetailViewModel = hiltViewModel()
) {
    val finalizationMessage =
        auctionDetailViewModel.finalizationMessageState.collectAsStateWithLifecycle().value
    val auctionUrl = auctionDetailViewModel.auctionUrlState.collectAsStateWithLifecycle().value
    val auctionDetail =
        auctionDetailViewModel.auctionDetailState.collectAsStateWithLifecycle().value
    val favoriteState =
        auctionDetailViewModel.favoriteFlowState.collectAsStateWithLifecycle().value
    val noteVisibility =
        auctionDetailViewModel.noteVisibleState.collectAsStateWithLifecycle().value

    val context = LocalContext.current

    val legacyAppBridgeProvider: LegacyAppBridgeProvider = LocalLegacyAppBridge.current
    val coroutineScope = rememberCoroutineScope()

    auctionDetail?.let { detail ->
        detail.defaultExtendedTime?.let {
            // Skips zero because TimerAnimatedText gets favoriteState as its timer value, so zero
            // is not treated as inside the extended window. Example: with defaultExtendedTime 30,
            // a favoriteState of 25 plays the sound, while 0 or 45 do not.
            if (favoriteState <= it && favoriteState != 0L) {
                // This check runs in the composable body, so it repeats on every recomposition
                // while the value stays in range. The same call appears again in the else branch
                // of the timer block.
                playSoundIfEnabled(context, R.raw.b, noteVisibility)
            }
        }

    }


    Column(
        modifier = modifier.setTestTag("auction_detail_footer"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /* Gradient Bar */
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Black.copy(alpha = 0.1f),
                            Color.Black.copy(alpha = 0.0f)
                        ),
                        startY = Float.POSITIVE_INFINITY,
                        endY = 0f
                    )
                )
        )

        /* Footer */
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(paletteColor20)
                .padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            /* Left Side (Timer and Price) */
            Column {
                // NOT_STARTED hides the whole timer and info area. A null finalizationMessage
                // still enters this block, and with null text and color it falls to the else
                // branch.
                if (finalizationMessage != AuctionEndingStatus.NOT_STARTED) {
                    // Both lookups depend on ownBid, so the label and its color follow the current
                    // user's bid state.
                    val infoText = finalizationMessage?.getInfoText(auctionDetailViewModel.ownBid)
                    val infoTextColor = finalizationMessage?.getInfoTextColor(auctionDetailViewModel.ownBid)

                    when {
                        // Takes priority over the PAUSED branch. Any status that supplies both an
                        // info text and a color shows that label, never the pause timer.
                        infoText != null && infoTextColor != null -> {
                            Text(
                                text = stringResource(id = infoText),
                                modifier = Modifier
                                    .background(infoTextColor.copy(alpha = 0.1f))
                                    .padding(horizontal = 5.dp, vertical = 3.dp)
                                    .setTestTag("auction_detail_footer_info_text"),
                                color = infoTextColor,
                                fontSize = 12.sp
                            )

                        }
                        finalizationMessage == AuctionEndingStatus.PAUSED -> {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                TimerText(
                                    durationTime = auctionDetail?.remainingTime,
                                    showColons = true
                                )
                                val componentModifier =  Modifier
                                    .padding(start = 4.dp)
                                    .width(20.dp)
                                    .height(20.dp)

                                // The empty contentDescription leaves this icon without a spoken
                                // label, although it can be clicked.
                                Icon(
                                    painter = painterResource(id = R.drawable.i),
                                    contentDescription = "",
                                    modifier = componentModifier.clickable(
                                        onClick = remember(showSnackbar, coroutineScope, sheetState) {
                                            { showStreamingPauseSheet(showSnackbar, coroutineScope, sheetState) }
                                        }
                                    ),
                                    tint = SColor.Primitive.accent()
                                )


                            }
                            // In the PAUSED state, audio is paused only when noteVisibility is
                            // true. This mirrors the flag passed to playSoundIfEnabled.
                            if(noteVisibility) {
                                // Like the sound checks, this call runs during composition and
                                // repeats on each recomposition while the state stays PAUSED.
                                pauseMediaPlayer()
                            }
                        }
                        else -> {
                            TimerAnimatedText(
                                favoriteState,
                                remainingSeconds = 14.sp,
                                endTime = 12.sp,
                                defaultExtendedTime = auctionDetail?.defaultExtendedTime
                            )
                            auctionDetail?.let { detail ->
                                detail.defaultExtendedTime?.let {
                                    // Same zero and range rule as the top-level check. When this
                                    // branch is taken, playSoundIfEnabled is reached twice in one
                                    // composition.
                                    if (favoriteState <= it && favoriteState != 0L) {
                                        playSoundIfEnabled(context, R.raw.b, noteVisibility)
                                    }
                                }
                            }
                        }
                    }
                }

                // Price
                val latestPrice = auctionDetail?.latestPrice ?: auctionDetail?.startingPrice
                latestPrice?.let { price ->
                    if (price != "0 TL") {
                        // The label is chosen by whether latestPrice exists. It is not chosen by
                        // which value ended up in latestPrice, which may have fallen back to
                        // startingPrice.
                        val priceTextStringResId = if (auctionDetail?.latestPrice != null) {
                            R.string.E2
                        } else {
                            R.string.w4
                        }
                        Text(
                            text = stringResource(priceTextStringResId),
                            modifier = Modifier
                                .padding(top = if (finalizationMessage != AuctionEndingStatus.NOT_STARTED) 8.dp else 0.dp).setTestTag("auction_detail_footer_info_text"),
                            color = paletteColor15,
                            fontSize = 12.sp
                        )

                        Text(
                            text = price,
                            modifier = Modifier.setTestTag("auction_detail_footer_price_text"),
                            color = paletteColor11,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                    } else {
                        // An explicit true comparison handles a nullable ownBid, so null is
                        // treated the same as false.
                        val text = if (auctionDetailViewModel.ownBid == true) {
                            stringResource(R.string.r)
                        } else {
                            stringResource(R.string.s)
                        }
                        Text(
                            text = text,
                            color = paletteColor15,
                            fontSize = 12.sp,
                            modifier = Modifier.padding(top = if (finalizationMessage != AuctionEndingStatus.NOT_STARTED) 8.dp else 0.dp)
                        )
                    }
                }


            }

            // Right Side (Offer Button or WillBeStartedSoon)
            if (!auctionUrl.isNullOrBlank()) {
                // auctionUrl dolu - WillBeStartedSoon göster (auctionDetail'e bakmaksızın)
                Box(
                    modifier = Modifier.padding(start = 16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The label follows ownBid with the same null-as-false rule as the price text.
                    WillBeStartedSoon(
                        text = stringResource(
                            if (auctionDetailViewModel.ownBid == true) R.string.d1 else R.string.t1
                        ),
                        url = auctionUrl,
                        currentPadding = PaddingValues(horizontal = 11.dp, vertical = 4.dp)
                    )
                }
            } else {

                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                // Bid Count ve Butonlar sadece auctionUrl blankse göster
                val price = auctionDetail?.latestPrice ?: auctionDetail?.startingPrice
                // When both prices are null, price is null and passes this check, so the bid count
                // renders with an empty count.
                if (price != "0 TL") {
                    // Bid Count
                    val biddingCountText = AnnotatedString.Builder().apply {
                        // A null totalBidCount also satisfies this != 0L check. The append then
                        // adds an empty string in bold.
                        if (auctionDetail?.totalBidCount != 0L) {
                            withStyle(
                                style = SpanStyle(
                                    color = paletteColor19,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append(auctionDetail?.totalBidCount?.toString() ?: "")
                            }
                        }

                        // NOT_STARTED wins over any bid count. The leading space in " Teklif
                        // Verildi" separates it from the number appended before it, for example "3
                        // Teklif Verildi".
                        val statusText = when {
                            finalizationMessage == AuctionEndingStatus.NOT_STARTED -> "Yakında Başlayacak"
                            (auctionDetail?.totalBidCount ?: 0L) > 0L -> " Teklif Verildi"
                            else -> "Teklif Verilmedi"
                        }

                        append(statusText)
                    }
                        .toAnnotatedString()

                    // A null result hides the offer button. The count text then gains end padding
                    // to make up for the missing width.
                    val offerButtonStringId = finalizationMessage
                        ?.getOfferButtonText(
                            ownBid = auctionDetailViewModel.ownBid,
                            isLongValid = legacyAppBridgeProvider.isLongValid(auctionDetailViewModel.selectedBidId)
                        )
                    Text(
                        text = biddingCountText,
                        modifier = Modifier
                            .padding(end = if (offerButtonStringId == null) 4.dp else 0.dp)
                            .setTestTag("auction_detail_footer_bid_count_text"),
                        color = paletteColor15,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )

                    // Offer Button
                    offerButtonStringId?.let { textId ->
                        Surface(
                            modifier = Modifier
                                .padding(top = 9.dp)
                                .width(160.dp)
                                .clickable(onClick = {
                                    handleAuctionEnding(
                                        auctionDetailViewModel,
                                        legacyAppBridgeProvider,
                                        function,
                                        finalizationMessage,
                                        isFromNotification
                                    )
                                })
                                .setTestTag("auction_detail_footer_offer_button"),
                            shape = RoundedCornerShape(3.dp),
                            color = SColor.Primitive.accent()
                        ) {
                            Text(
                                text = context.getString(textId),
                                modifier = Modifier
                                    .wrapContentSize()
                                    .padding(vertical = 12.dp).setTestTag("auction_detail_footer_offer_button_text"),
                                color = SColor.Global.white(),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
            }
        }
    }


}

@OptIn(ExperimentalMaterial3Api::class)
private fun showStreamingPauseSheet(
    showSnackbar: MutableState<BottomSheetType>,
    coroutineScope: CoroutineScope,
    sheetState: SheetState
) {
    // The sheet type is set before show() is launched, so the sheet's content is already chosen
    // when it animates in.
    showSnackbar.value = BottomSheetType.AUCTION_STREAMING_PAUSE

    coroutineScope
        .launch {
            // SheetState.show() is a suspend function, so it needs a coroutine. The scope comes
            // from rememberCoroutineScope, so the launch is cancelled when Footer leaves
            // composition.
            sheetState.show()
        }
}
