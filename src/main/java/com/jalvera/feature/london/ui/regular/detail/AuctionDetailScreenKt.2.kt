package com.jalvera.feature.london.ui.regular.detail

import android.content.Context
import android.media.MediaPlayer
import android.webkit.WebView
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIcon
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIconData
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.getLocalLegacyAppBridge
import com.jalvera.domain.london.model.response.detail.AuctionDetailDomainModel
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.feature.london.R
import com.ixterio.theme.SColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * These file-level mutable globals are shared by everything in the file and live beyond any one
 * composition.
 */
var mediaPlayer: MediaPlayer? = null
var webView: WebView? = null
var soundEnabled: Boolean = false
var isAuctionStreamPaused: Boolean = false
var isAuctionVideoPlaying: Boolean = false

/**
 * This bar shows the vehicle id and, when allowed, the plate. It also holds the voice-note tooltip
 * and, except on the user's own valid bid, a favorite toggle.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BidDetailTopBar(
    drawerState: DrawerState,
    favoriteCollect: MutableStateFlow<Boolean>,
    toolTipState: TooltipState,
    viewModel: AuctionDetailViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val legacyAppBridge = getLocalLegacyAppBridge().current
    val isAdded = favoriteCollect.collectAsStateWithLifecycle()
    val finalizationMessageState = viewModel.finalizationMessageState.collectAsStateWithLifecycle()
    val auctionDetailState = viewModel.auctionDetailState.collectAsStateWithLifecycle().value

    // State
    val isNoteVisible = viewModel.noteVisibleState.collectAsStateWithLifecycle().value
    // The large icon variant marks that the note is currently visible; the content description
    // below changes with it.
    val noteIcon = if (isNoteVisible) R.drawable.ic_question_icon_large else R.drawable.ic_question_icon
    val noteText =
        stringResource(id = if (isNoteVisible) R.string.note_visible_text else R.string.note_hidden_text)

    // This scope is tied to the composition and serves the tooltip button's suspend calls. Those
    // calls are cancelled if the top bar leaves composition.
    val bidDetailTooltipCoroutineScope = rememberCoroutineScope()

    TopAppBar(
        title = {
            Column(
                modifier = Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // While the detail state is null, the title shows the literal text "null" after
                // the prefix, since the id is interpolated through a safe call.
                Text(
                    text = "Araç No. ${auctionDetailState?.id}",
                    modifier = Modifier.withTestTag("auction_detail_top_bar_title"),
                    color = SColor.Global.white,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )

                // The plate is shown only when the ending status allows public data.
                val licensePlate = auctionDetailState?.licensePlate?.let { plate ->
                    val auctionEndingStatus = finalizationMessageState.value
                    // showPublicData receives false when isOwnBid is null. A null ending status
                    // makes isVisible null, which hides the plate just as false does.
                    val isVisible = auctionEndingStatus?.showPublicData(viewModel.isOwnBid == true)

                    // The comparison is with true so that both null and false map to no plate, and
                    // the Text below is then skipped.
                    if (isVisible == true) plate else null
                }

                licensePlate?.let { plate ->
                    Text(
                        text = plate,
                        modifier = Modifier.withTestTag("auction_detail_top_bar_plate"),
                        color = SColor.Global.white.copy(alpha = 0.6f),
                        fontSize = 12.sp,
                    )
                }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .withTestTag("auction_detail_top_bar"),
        navigationIcon = {
            TopAppBarNavigationIcon(
                data = TopAppBarNavigationIconData(drawerState = drawerState)
            )
        },
        actions = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // toolTipState is owned by the caller, so the tooltip can be shown or hidden from
                // outside this bar.
                TooltipBox(
                    positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                    tooltip = {
                        BidDetailTooltipContent(
                            bidDetailTooltipCoroutineScope,
                            toolTipState,
                            legacyAppBridge
                        )
                    },
                    state = toolTipState
                ) {
                    BidDetailVoiceTooltip(
                        noteIcon,
                        isNoteVisible,
                        legacyAppBridge,
                        auctionDetailState,
                        viewModel,
                        context,
                        noteText
                    )
                }

                // The favorite toggle is hidden only when the bridge reports selectedBidId as a
                // valid long and isOwnBid is exactly true; a null isOwnBid or a bridge result of
                // null or false keeps the button visible.
                if (!(legacyAppBridge.isLongValid(viewModel.selectedBidId) == true) || viewModel.isOwnBid == false) {
                    Image(
                        painter = painterResource(
                            id = if (isAdded.value) com.jalvera.common.feature.R.drawable.as24_ic_extract_favorite_list else com.jalvera.common.feature.R.drawable.as24_ic_add_favorite_list
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable {
                                // Taps on a FINALIZED auction do nothing: no toast, no state
                                // change and no log. A null detail state is not FINALIZED, so taps
                                // still toggle before the detail loads.
                                if (auctionDetailState?.status != AuctionStatus.FINALIZED) {
                                    // The toast text is picked from isAdded before the flip, so it
                                    // describes the action being taken rather than the old state.
                                    Toast.makeText(
                                        context,
                                        if (isAdded.value) "Araç favoriden çıkarıldı." else "Araç favoriye eklendi.",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    // The local flow is flipped first so the icon changes at once.
                                    // The analytics branch below reads the new value, so this line
                                    // must stay ahead of that check.
                                    favoriteCollect.value = !favoriteCollect.value
                                    viewModel.toggleFavorite()
                                    // favoriteCollect now holds the post-toggle state: true logs
                                    // an add, false logs a cancel.
                                    if (favoriteCollect.value)
                                        viewModel.sendNoteEdrLog(
                                            "AuctionDetailPage",
                                            "AddMyFavoriteClicked",
                                            viewModel.auctionId
                                        )
                                    else
                                        viewModel.sendNoteEdrLog(
                                            "AuctionDetailPage",
                                            "CancelMyFavoriteClicked",
                                            viewModel.auctionId
                                        )
                                }
                            }
                            .withTestTag("auction_detail_top_bar_fav_button")
                    )
                }
            }
        }
    )
}

/**
 * This is the tooltip body. Its one button closes the tooltip and opens the voice page.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BidDetailTooltipContent(
    coroutineScope: CoroutineScope,
    toolTipState: TooltipState,
    legacyAppBridge: LegacyAppBridgeProvider
) {
    S24Button(
        variant = Variant.Action,
        text = "Sesli Anlat",
        icon = R.drawable.as24_ic_voice_feature,
        size = S24ButtonSize.Small,
        color = Color(0xFF1C2025),
        onClick = {
            coroutineScope.launch {
                // The tooltip is dismissed before navigating, inside the same coroutine, so it is
                // closed when the new page opens. dismiss is a suspend call, which is why a scope
                // is needed here.
                toolTipState.dismiss()
                legacyAppBridge.navigateToVNS(PagePath.VoiceOfJalvera)
            }
        }
    )
}

/**
 * This is the note icon. Tapping it opens the voice-info page with vehicle details and logs the
 * tap.
 */
@Composable
private fun BidDetailVoiceTooltip(
    noteIcon: Int,
    isNoteVisible: Boolean,
    legacyAppBridge: LegacyAppBridgeProvider,
    auctionDetailState: AuctionDetailDomainModel?,
    viewModel: AuctionDetailViewModel,
    context: Context,
    noteText: String
) {
    Image(
        painter = painterResource(id = noteIcon),
        contentDescription = noteText,
        modifier = Modifier
            .size(24.dp)
            .clickable {
                // Color comes from the bridge, not from the auction detail, unlike the other three
                // values.
                val palette = legacyAppBridge.getCarColor()
                val brand = auctionDetailState?.subBrandDescription
                val model = auctionDetailState?.seriesDescription
                val bodyType = auctionDetailState?.bodyTypeDescription

                legacyAppBridge.navigateToVoiceOfJalvera(
                    if (palette != null && brand != null && model != null && bodyType != null) {
                        VoiceOfJalveraDetails(
                            source = VoiceOfJalveraSource.Public,
                            color = palette,
                            subBrand = brand,
                            series = model,
                            bodyType = bodyType,
                            autoTrigger = false
                        )
                    } else null
                )

                // The event name follows the note visibility at tap time, and is logged whether or
                // not details were built above.
                viewModel.sendNoteEdrLog(
                    "AuctionDetailPage",
                    if (isNoteVisible) "HideVOSInfoClicked" else "VOSInfoClicked",
                    viewModel.auctionId
                )
            }
    )
}
