package com.jalvera.feature.london.ui.offer

import android.content.Context
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.model.AuctionEndingStatus
import com.jalvera.feature.london.model.AutoOfferMode
import com.jalvera.feature.london.ui.components.BidOfferSeekBar
import com.ixterio.theme.SColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BidActiveViews(
    textInputService: TextInputService?,
    onAutoOfferModeClick: () -> Unit,
    onAutoOfferConfirm: () -> Unit,
    sheetState: SheetState,
    bottomSheetType: MutableState<BottomSheetType?>,
    viewModel: AuctionOfferViewModel = hiltViewModel()
) {
    // Text and error flag live only in this composition; they reset when it leaves the tree,
    // unlike the view model flows below.
    val bidText = remember { mutableStateOf("") }
    val currentBid by viewModel.currentBid.collectAsStateWithLifecycle()
    val autoOfferLimit by viewModel.autoOfferLimit.collectAsStateWithLifecycle()
    val bidError = remember { mutableStateOf(false) }
    val autoOfferMode by viewModel.autoOfferMode.collectAsStateWithLifecycle()
    val isAutoOfferModeActive by viewModel.isAutoOfferModeActive.collectAsStateWithLifecycle()

    if (isAutoOfferModeActive) {
        // Only the DISABLED and EDIT modes let the limit be typed; any other mode while auto-offer
        // is active shows the running view with the current bid.
        if (autoOfferMode != AutoOfferMode.DISABLED && autoOfferMode != AutoOfferMode.EDIT) {
            AutoOfferActiveView(currentBid)
        } else {
            AutoOfferInput(onAutoOfferConfirm, autoOfferLimit, bidError, textInputService)
        }
    } else {
        BidInput(bidText)
    }

    // This check ignores isAutoOfferModeActive, so the info text replaces the seek bar whenever
    // the mode is neither DISABLED nor EDIT, even with the bid input shown.
    if (autoOfferMode != AutoOfferMode.DISABLED && autoOfferMode != AutoOfferMode.EDIT) {
        Text(
            text = "Belirledi\u011finiz otomatik teklif tutar\u0131 ge\u00e7ilene kadar yerinize art\u0131\u015f yap\u0131lmaya devam edilecek. ",
            modifier = Modifier
                .padding(top = 16.dp)
                .height(40.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .withTestTag("offer_modal_auto_offer_info"),
            textAlign = TextAlign.Center
        )
    } else {
        OfferSeekBarComposable(bidError, bidText, currentBid, sheetState, bottomSheetType)
    }

    // The label follows isAutoOfferModeActive, while the toggle itself is left to
    // onAutoOfferModeClick.
    Text(
        text = if (isAutoOfferModeActive) "Otomatik Teklif Modundan \u00c7\u0131k" else "Otomatik Teklif Moduna Ge\u00e7",
        modifier = Modifier
            .padding(top = 22.dp)
            .fillMaxWidth()
            .clickable { onAutoOfferModeClick() }
            .withTestTag("offer_modal_auto_offer_text"),
        color = SColor.Primitive.actionText,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}

// Factory of the seek bar view; falls back to an empty view when the seek bar has none.
@OptIn(ExperimentalMaterial3Api::class)
fun createOfferSeekBarView(
    progress: MutableState<Int>,
    maxProgress: MutableState<Int>,
    context: Context,
    viewModel: AuctionOfferViewModel,
    bottomSheetType: MutableState<BottomSheetType?>,
    coroutineScope: CoroutineScope,
    selectedBid: MutableState<Long?>,
    bidText: MutableState<String>,
    bidError: MutableState<Boolean>,
    endingStatus: State<AuctionEndingStatus?>,
    sheetState: SheetState,
    isBiddingAllowed: State<Boolean>,
    minimumBid: State<Long?>,
    maximumBid: State<Long?>,
    viewContext: Context
): View {
    val view = BidOfferSeekBar(viewContext) {
        onSeekBarBid(viewModel, bottomSheetType, coroutineScope, selectedBid, context, bidText, bidError, endingStatus, sheetState)
    }.createView()
    // Enabled state is read once from the current values; later changes to progress, bid limits or
    // bidding permission need updateSeekBarEnabled to reapply it.
    view?.isEnabled = isSeekBarEnabled(
        isBiddingAllowed.value,
        progress.value,
        minimumBid.value,
        maxProgress.value,
        maximumBid.value
    )
    // createView() can return null; a plain View keeps the return type non-null so the caller
    // always has something to host, and that fallback is never enabled or disabled here.
    return view ?: View(context)
}

@OptIn(ExperimentalMaterial3Api::class)
fun onSeekBarBid(
    viewModel: AuctionOfferViewModel,
    bottomSheetType: MutableState<BottomSheetType?>,
    coroutineScope: CoroutineScope,
    selectedBid: MutableState<Long?>,
    context: Context,
    bidText: MutableState<String>,
    bidError: MutableState<Boolean>,
    endingStatus: State<AuctionEndingStatus?>,
    sheetState: SheetState
) {
    // A paused auction shows the paused dialog instead of bidding, so no bid is placed and no OTP
    // sheet opens while paused.
    if (endingStatus.value == AuctionEndingStatus.PAUSED) {
        viewModel.setAuctionPausedDialogVisible(true)
    } else {
        // The OTP error sheet is shown without returning, so placeBid still runs after the sheet
        // is requested; the show() call only suspends inside the launched coroutine.
        if (viewModel.otpError.value != null) {
            bottomSheetType.value = BottomSheetType.OTP_ERROR
            coroutineScope.launch {
                sheetState.show()
            }
        }
        placeBid(context, selectedBid.value, bidText, bidError, viewModel)
    }
}

/**
 * Same rule as at creation, for reapplying it to an existing view when any of the inputs change.
 */
fun updateSeekBarEnabled(
    progress: MutableState<Int>,
    maxProgress: MutableState<Int>,
    isBiddingAllowed: State<Boolean>,
    minimumBid: State<Long?>,
    maximumBid: State<Long?>,
    view: View
) {
    view.isEnabled = isSeekBarEnabled(
        isBiddingAllowed.value,
        progress.value,
        minimumBid.value,
        maxProgress.value,
        maximumBid.value
    )
}
