package com.jalvera.feature.london.ui.regular.detail

import android.content.Context
import android.media.MediaPlayer
import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor19
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.jalvera.common.extensions.withTag
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.feature.london.model.AuctionEndingStatus
import com.jalvera.feature.london.ui.components.sessioncard.InfoView
import com.jalvera.feature.london.ui.components.sessioncard.keyValueVerticalItem
import com.ixterio.theme.SColor

@JvmField
var screenStateFlag: Boolean = false

@JvmField
var toggleStateFlag: Boolean = false

// Sounds are only played while this is set.
@JvmField
var isSoundEnabled: Boolean = false

@JvmField
var mediaPlayer: MediaPlayer? = null

@JvmField
var webView: WebView? = null

/**
 * Writes the top-level flag that all callers share.
 */
fun updateToggleStateFlag(value: Boolean) {
    toggleStateFlag = value
}

/**
 * Does nothing when no player has been created.
 */
fun pauseMediaPlayer() {
    mediaPlayer?.pause()
}

/**
 * Plays only when both the global sound switch and the caller's flag are set. A new player is
 * created only when none exists or the current one has stopped, so a sound requested while another
 * is still playing is dropped rather than overlapping. The previous player is replaced without
 * being released.
 */
fun playSound(context: Context, resId: Int, shouldPlay: Boolean) {
    if (isSoundEnabled && shouldPlay) {
        val player = mediaPlayer
        if (player == null || !player.isPlaying) {
            val newPlayer = MediaPlayer.create(context, resId)
            newPlayer.start()
            mediaPlayer = newPlayer
        }
    }
}

// True when more than 24 hours (in milliseconds) have passed since the given time.
fun isOlderThanOneDay(timestamp: Long?): Boolean {
    // A null timestamp counts as 0, so it is always treated as older than one day. 86400000 ms =
    // 24 * 60 * 60 * 1000.
    return System.currentTimeMillis() - (timestamp ?: 0L) > 86400000L
}

@Composable
fun AuctionFinalizationInfo(viewModel: AuctionDetailViewModel = hiltViewModel()) {
    val bridge = LocalLegacyAppBridge.current
    val endingStatus = viewModel.finalizationMessageState.collectAsStateWithLifecycle().value
    val finalizationMessage = viewModel.vehicleFinalizationFlow.collectAsStateWithLifecycle().value
    val detail = viewModel.auctionDetailState.collectAsStateWithLifecycle().value

    // Branches are checked in order and only the first match is shown, so a sale to the current
    // user hides the negotiation, bid and own-bid messages.
    when {
        endingStatus == AuctionEndingStatus.SOLD_TO_CURRENT_USER && finalizationMessage != null -> {
            // Nothing is shown when the message has no content, and the later branches are still
            // skipped.
            finalizationMessage.content?.let { it ->
                InfoView(
                    title = it,
                    paddingValues = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                    backgroundColor = paletteColor19,
                    drawableResId = com.jalvera.common.feature.R.drawable.p1
                )
            }

        }

        detail != null && detail.isNegotiation -> {
            // The current user is treated as the winner when the two tokens are equal; the winner
            // sees the auction URL if one exists, and everyone else sees the fixed string.
            InfoView(
                title = if (detail.winnerUserIdToken == detail.loginUserAuctionToken) {
                    (viewModel.auctionUrl ?: stringResource(com.jalvera.feature.london.R.string.K))
                } else stringResource(com.jalvera.feature.london.R.string.K),
                paddingValues = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                backgroundColor = paletteColor19,
                drawableResId = com.jalvera.common.feature.R.drawable.p1
            )
        }

        // Comparing with true and false means a null result or a null isOwnBid does not match this
        // branch.
        bridge.isLongValid(viewModel.selectedBidId) == true && viewModel.isOwnBid == false -> {
            InfoView(
                title = stringResource(com.jalvera.feature.london.R.string.E),
                body = stringResource(com.jalvera.feature.london.R.string.D),
                paddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                backgroundColor = SColor.Primitive.infoBackground,
                borderColor = paletteColor19,
                iconTint = SColor.Global.white,
                drawableResId = com.jalvera.feature.london.R.drawable.Z,
                isOwnBidState = true
            )
        }

        viewModel.isOwnBid == true -> {
            // An own bid shows its ending message only once the session is finalized; before that
            // this branch renders nothing. Title, body, colour and icon are all null when
            // endingStatus is null.
            if (detail?.sessionOrder == AuctionStatus.FINALIZED) {
                InfoView(
                    title = endingStatus?.getSnackBarTitle(viewModel.isOwnBid)?.let {
                        stringResource(
                            it
                        )
                    },
                    body = endingStatus?.getSnackBarSubTitle(viewModel.isOwnBid)?.let {
                        stringResource(
                            it
                        )
                    },
                    paddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                    backgroundColor = endingStatus?.getSnackBarTitleColor(viewModel.isOwnBid),
                    borderColor = paletteColor19,
                    iconTint = SColor.Global.white,
                    drawableResId = endingStatus?.getSnackBarIcon(viewModel.isOwnBid),
                    isOwnBidState = true
                )
            }
        }
    }
}

@Composable
fun MtvItem(viewModel: BidAttrs, routeToAuctionBottomSheet: () -> Unit = {}) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .withTag("auction_detail_technical_details_tab_mtv_item"),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {

        // The weight lets the key-value text take the remaining width, so the info icon keeps its
        // natural size at the end of the row.
        Box(
            modifier = Modifier
                .weight(1f)
                .withTag("auction_detail_technical_details_tab_mtv_item_box"),
            contentAlignment = Alignment.TopStart
        ) {
            keyValueVerticalItem(
                viewModel = viewModel,
                showNestedVertical = true
            )
        }

        // The empty content description keeps accessibility services from announcing the icon.
        Image(
            painter = painterResource(id = com.jalvera.feature.london.R.drawable.o),
            contentDescription = "",
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(top = 10.dp, end = 16.dp)
                .clickable { routeToAuctionBottomSheet() }
                .withTag("auction_detail_technical_details_tab_mtv_item_info_icon"),
            contentScale = ContentScale.FillBounds,
        )

    }
}

@Composable
fun AuctionStreamingCancelInfoBottomSheetContent(onButtonClick: () -> Unit) {
    // The close button is hidden, so the sheet's button callback is the only exit the layout
    // provides.
    SBottomSheetContentLayout(
        titleResId = com.jalvera.feature.london.R.string.h1,
        descriptionResId = com.jalvera.feature.london.R.string.g1,
        buttonTextResId = com.jalvera.feature.london.R.string.f1,
        showCloseButton = false,
        onButtonClick = onButtonClick
    )
}
