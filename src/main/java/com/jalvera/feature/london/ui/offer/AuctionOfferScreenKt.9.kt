package com.jalvera.feature.london.ui.offer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.extensions.formatAmount
import com.ixterio.theme.SColor
import kotlinx.coroutines.launch

var auctionEndHandled = false

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OfferSeekBarComposable(
    showAutoOfferError: MutableState<Boolean>,
    manuelAmountText: MutableState<Long?>,
    value: Long?,
    bottomSheetState: SheetState,
    currentBottomSheet: MutableState<BidFinishBottomSheets>,
    auctionOfferViewModel: AuctionOfferViewModel = hiltViewModel()
) {
    val coroutineScope = rememberCoroutineScope()
    val auctionEndDomainModel by auctionOfferViewModel.auctionEndDomainModel().collectAsStateWithLifecycle()
    val bigDecimalList by auctionOfferViewModel.bidList().collectAsStateWithLifecycle()
    val animateForBid = auctionOfferViewModel.scrollPos()
    val savedIndex = auctionOfferViewModel.savedIndex()
    val currentStatus by auctionOfferViewModel.currentStatus().collectAsStateWithLifecycle()
    val biddingFee by auctionOfferViewModel.biddingFee().collectAsStateWithLifecycle()
    val seekBarEnabled by auctionOfferViewModel.seekBarEnabled()
        .collectAsStateWithLifecycle()

    Box(
        modifier = withTestTag(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .alpha(
                    if (
                        canShowAuctionAction(
                            auctionEndDomainModel,
                            savedIndex.value,
                            currentStatus,
                            animateForBid.value,
                            biddingFee
                        )
                    ) {
                        // Full opacity only when the action is allowed; otherwise the bar is
                        // dimmed to 0.6, matching the disabled seek bar.
                        1.0f
                    } else 0.6f
                ),
            tag = "offer_modal_offer_seekbar"
        )
    ) {
        // Captured here because the seek callback runs outside composition, where LocalContext
        // cannot be read.
        val mContext = LocalContext.current

        // Background track only; it has no content, and the seek bar is drawn over it in the same
        // Box.
        Surface(
            modifier = withTestTag(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                tag = "offer_modal_offer_seekbar_surface"
            ),
            shape = RoundedCornerShape(20.dp),
            color = Color(0xFF87B1DD),
            content = { })

        // Right-aligned hint area beneath the thumb. The 10.dp end padding keeps the text off the
        // rounded edge.
        Box(
            modifier = withTestTag(
                modifier = Modifier
                    .height(30.dp)
                    .align(Alignment.CenterEnd)
                    .padding(end = 10.dp),
                tag = "offer_modal_offer_seekbar_box"
            ),
            contentAlignment = Alignment.TopStart,
            content = {
                if (auctionEndDomainModel)
                    Text(
                        text = "Bu Maksimum Tutara Kadar\nOtomatik Teklif Vermek için Kaydırın",
                        fontSize = 12.sp,
                        color = SColor.Global.textColor,
                        modifier = withTestTag(
                            modifier = Modifier
                                .align(Alignment.BottomEnd),
                            tag = "offer_modal_offer_seekbar_box_text"
                        ),
                        textAlign = TextAlign.End,
                    )
                else
                    if (auctionOfferViewModel.savedIndex().value == 0) {

                        // -1 means no list amount is picked yet, so a prompt is shown instead of
                        // an amount.
                        if (animateForBid.value == -1) {
                            Text(
                                text = "Teklif Vermek için\nTutar Seçin ve Kaydırın",
                                fontSize = 12.sp,
                                color = SColor.Global.textColor,
                                modifier = withTestTag(
                                    modifier = Modifier
                                        .align(Alignment.BottomEnd),
                                    tag = "offer_modal_offer_seekbar_box_text"
                                ),
                                textAlign = TextAlign.End,
                            )
                        } else {
                            // getOrNull keeps an out-of-range index or a not-yet-loaded list from
                            // throwing. The missing amount is passed to formatAmount as null.
                            Text(
                                text = "+ " + bigDecimalList?.bidAmounts?.getOrNull(
                                    animateForBid.value
                                ).formatAmount(), fontWeight = FontWeight.Bold,
                                fontSize = 14.sp,
                                color = SColor.Global.textColor,
                                modifier = withTestTag(
                                    modifier = Modifier
                                        .align(Alignment.TopEnd),
                                    tag = "offer_modal_offer_seekbar_box_text"
                                ),
                                textAlign = TextAlign.End,
                            )
                            // Shares its tag with the amount text above. The two are told apart by
                            // alignment: amount at the top end, hint at the bottom end.
                            Text(
                                text = "Teklif Vermek için Kaydırın",
                                fontSize = 12.sp,
                                color = SColor.Global.textColor,
                                modifier = withTestTag(
                                    modifier = Modifier
                                        .align(Alignment.BottomEnd),
                                    tag = "offer_modal_offer_seekbar_box_text"
                                )
                            )
                        }
                    } else {
                        Text(
                            text = "Girdiğiniz Tutarda\nTeklif Vermek için Kaydırın",
                            fontSize = 12.sp,
                            color = SColor.Global.textColor,
                            modifier = withTestTag(
                                modifier = Modifier
                                    .align(Alignment.BottomEnd),
                                tag = "offer_modal_offer_seekbar_box_text"
                            ),
                            textAlign = TextAlign.End,
                        )
                    }
            }
        )

        // Holds the latest value so the seek bar callbacks always see the current one
        val rememberedValue = remember {
            mutableStateOf(value)
        }
        // Runs on every recomposition so the creation-time callback, which cannot see later
        // parameter values, reads the current manual amount through this holder.
        rememberedValue.value = value

        AndroidView(
            modifier = withTestTag(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                tag = "offer_modal_offer_seekbar_android_view"
            ),
            factory = { context ->
                SeekParams.onSeek = { amount, position ->
                    auctionOfferViewModel.saveBidDetails(
                        selectedIndex = amount,
                        selectedPosition = position
                    )
                    if (auctionEndDomainModel) {
                        // In the auction-end mode a seek always opens the auto-offer sheet instead
                        // of bidding directly.
                        currentBottomSheet.value = BidFinishBottomSheets.AUTO_OFFER
                        // The sheet shows its error only when no manual amount was entered
                        // (savedIndex 0).
                        showAutoOfferError.value = savedIndex.value == 0
                        coroutineScope.launch {
                            bottomSheetState.show()
                        }
                    } else {
                        // savedIndex 0 means no manual amount, so the bid uses the amount picked
                        // from the list. Any other value goes through the confirmation sheet with
                        // the entered amount.
                        if (savedIndex.value == 0) {
                            // Without a picked amount (-1) a seek sends no bid; it only clears the
                            // auto-offer error.
                            if (animateForBid.value == -1) {
                                showAutoOfferError.value = false
                            } else  {
                                // The bid call suspends, so it runs in the composition's scope and
                                // is cancelled if this composable leaves.
                                coroutineScope.launch {
                                        auctionOfferViewModel.offerBid(
                                            context = mContext,
                                        )
                                }
                            }
                        } else {
                            // Copies the manual amount at the moment of the seek so the bottom
                            // sheet shows the amount that was confirmed, even if the parameter
                            // changes afterwards.
                            manuelAmountText.value = rememberedValue.value
                            coroutineScope.launch {
                                bottomSheetState.show()
                            }
                        }
                    }
                }

                if (seekBarEnabled.not()) {
                    // A bar created while disabled starts with no selection. Index -1 is the same
                    // "nothing chosen" marker tested at the amount text and in the seek callback.
                    auctionOfferViewModel.saveBidDetails(
                        selectedIndex = -1,
                        selectedPosition = 0
                    )
                }

                CustomSeekBar(
                    mContext = context,
                ).apply {
                    tag = "offer_modal_offer_seekbar_android_view"
                    contentDescription = "offer_modal_offer_seekbar_android_view"
                    // Sets the initial enabled state. The update block keeps it in sync
                    // afterwards, and it must use the same predicate as the alpha so a dimmed bar
                    // is never draggable.
                    isEnabled = canShowAuctionAction(
                        auctionEndDomainModel,
                        savedIndex.value,
                        currentStatus,
                        animateForBid.value,
                        biddingFee
                    )
                }

            }, update = { view ->
                view.isEnabled = canShowAuctionAction(
                    auctionEndDomainModel,
                    savedIndex.value,
                    currentStatus,
                    animateForBid.value,
                    biddingFee
                )
            }
        )
    }
}
