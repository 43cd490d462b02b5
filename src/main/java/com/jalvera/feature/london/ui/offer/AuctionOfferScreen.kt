package com.jalvera.feature.london.ui.offer

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.getPaletteColor15
import com.jalvera.common.components.theme.getPaletteColor19
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.R
import com.jalvera.feature.london.model.AuctionEndingStatus
import com.ixterio.theme.SColor

/**
 * These are process-wide top-level vars, not Compose state, so changing them never triggers
 * recomposition.
 */
var isBottomSheetShown = true

var isSheetClosed = false

@Composable
fun AuctionEndingInfoBottomSheetContent(
    onDismiss: () -> Unit,
    onSkip: () -> Unit,
    onMakeOffer: () -> Unit,
    model:AuctionOfferViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so the sheet keeps the last status
    // it received.
    val status = model.getAuctionEndingStatus().collectAsStateWithLifecycle()
    val context = LocalContext.current
    SBottomSheetContentLayout(
        title = toAuctionEndingStatus(status).getBottomSheetTitle(false, model.isAutoOfferActive())?.let { context.getString(it, model.getBottomSheetTitleArgument()) },
        titleIcon = toAuctionEndingStatus(status).getBottomSheetIcon(model.isAutoOfferActive()),
        description = toAuctionEndingStatus(status).getBottomSheetSubTitle(false, model.getSelectedOffer() == null, model.isAutoOfferActive()),
        primaryButtonTextId = if (model.isAutoOfferActive() == true || model.getSelectedOffer() == null) R.string.auto_offer_primary_button_text else R.string.make_offer_primary_button_text,
        secondaryButtonTextId = com.jalvera.common.feature.R.string.button_give_up,
        isCloseButtonVisible = false,
        onPrimaryButtonClicked = {
            onAuctionEndingSheetAction(model, onMakeOffer, onSkip)
        },
        onSecondaryButtonClicked = onDismiss
    )
}

@Suppress("UNCHECKED_CAST")
fun toAuctionEndingStatus(status: State<*>) = status.value as AuctionEndingStatus

@Composable
fun BidStatusBar(resId: Int? = null, title: String? = null, titleColor: Color? = null, subTitle: String? = null) {
    Row(
        modifier =  Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(SColor.Global.white)
            .padding(18.dp)
            .withTestTag("auction_status_bar_row"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each part of the bar is left out when its argument is null, so every argument can be
        // omitted.
        resId?.let {
            Image(
                modifier = Modifier
                    .padding(end = 9.dp)
                    .width(20.dp)
                    .height(20.dp)
                    .withTestTag("auction_status_bar_icon"),
                painter = painterResource(resId),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            title?.let {
                Text(
                    modifier = Modifier
                        .withTestTag("auction_status_bar_title"),
                    text = it,
                    color = titleColor ?: getPaletteColor15(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            subTitle?.let {
                Text(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .withTestTag("auction_status_bar_subtitle"),
                    text = it,
                    color = getPaletteColor19(),
                    fontSize = 12.sp
                )
            }
        }
    }
}

fun canShowAuctionAction(
    isAutoOfferEnabled: Boolean,
    bidTextValue: Int,
    ongoingEndDate: Long?,
    currentTimeSecondLeft: Int,
    endingEndDate: Long?,
) =
    !isAutoOfferEnabled && bidTextValue == 0 && currentTimeSecondLeft != -1 || !isAutoOfferEnabled && bidTextValue == 1 && (endingEndDate
        ?: 0) > 0 || isAutoOfferEnabled && (ongoingEndDate ?: 0) > 0

fun onAuctionEndingSheetAction(
    model: AuctionOfferViewModel,
    onSkip: () -> Unit,
    onMakeOffer: () -> Unit
) {
    when {
        // The comparison with true lets a null result fall through to the selected-offer check.
        model.isAutoOfferActive() == true -> {
            onSkip()
        }
        // A selected offer only takes effect when auto offer is not active, because the first
        // branch wins.
        model.getSelectedOffer() != null -> {
            onMakeOffer()
        }
        else -> {
            onSkip()
        }
    }
}

fun onAuctionEndingCheck(
    context: Context,
    ongoingEndDate: Long?,
    offerInputValue: MutableState<String>,
    isAutoOfferInvalid: MutableState<Boolean>,
    model: AuctionOfferViewModel
) {
    // The invalid flag is only ever set to true here, never cleared.
    if (model.isAutoOfferEnabled().value) {
        if (ongoingEndDate == 0L) {
            isAutoOfferInvalid.value = true
        }
    } else if ((model.getOfferType().value) == 1) {
        offerInputValue.value = ""
    }
    // The flag reduces to "auto offer enabled and ongoingEndDate is not 0". For example, enabled
    // with ongoingEndDate 0 passes false, and disabled always passes false.
    model.submitOffer((model.isAutoOfferEnabled().value.not() || ongoingEndDate == 0L).not(),
        {
            refreshOffer(model)
        }, {
            onOfferSubmitted(model,context)
        })
}
