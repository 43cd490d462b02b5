/*
 * Builds the Compose UI of an auction detail screen: a header with an image pager or a two-tab
 * image and live-stream pager, the title block, finalization and note banners, the car details and
 * expertise tabs, a footer with timer, price, bid count and offer button, and the bodies of a
 * modal bottom sheet. Most composables read StateFlows from AuctionDetailViewModel through
 * hiltViewModel(), so they share one view model from the current ViewModelStoreOwner and recompose
 * together when its state changes. Bottom sheets follow one protocol: a caller writes a
 * BottomSheetType into a shared MutableState and then shows the SheetState, SheetLayout picks the
 * body from that value, and the small hide helpers launch sheetState.hide() in the caller's scope.
 * Sound state lives in top-level fields and a shared MediaPlayer, so it outlives any single
 * composition; Footer starts sounds through playSound and pauses them through pauseMediaPlayer.
 */
@file:OptIn(ExperimentalMaterial3Api::class)
package com.jalvera.feature.london.ui.regular.detail

import android.content.Context
import android.media.MediaPlayer
import android.webkit.WebView
import androidx.compose.ui.viewinterop.AndroidView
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
import com.jalvera.common.extensions.copyToClipboard
import com.jalvera.common.extensions.withTag
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.feature.london.model.AuctionEndingStatus
import com.jalvera.feature.london.ui.components.sessioncard.InfoView
import com.jalvera.feature.london.ui.components.sessioncard.KeyValueVerticalItem
import com.ixterio.theme.SColor
import android.view.Gravity
import android.widget.Toast
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextInputService
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.SheetActionCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.jalvera.common.components.theme.getPaletteColor16
import com.ixterio.theme.Spacing
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.TitleItem
import com.jalvera.feature.london.ui.components.sessioncard.KeyValueHorizontalItem
import java.util.Locale
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import com.jalvera.common.components.theme.paletteColor13
import com.jalvera.feature.london.extensions.toPrettySessionOrder
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipList
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipListData
import com.jalvera.feature.london.ui.theme.mediumGray
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.material3.Surface
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import com.jalvera.common.components.theme.getPaletteColor15
import com.jalvera.common.components.theme.getPaletteColor17
import com.jalvera.common.components.theme.getPaletteColor5
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.domain.london.model.response.detail.tab.AuctionTabSectionDomainModel
import com.jalvera.feature.london.ui.components.enterExpandAnimation
import com.jalvera.feature.london.ui.components.exitCollapseAnimation
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButton
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButtonData
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import com.jalvera.common.components.theme.paletteColor20
import com.jalvera.common.extensions.setTestTag
import com.jalvera.feature.london.ui.components.TimerAnimatedText
import com.jalvera.feature.london.ui.components.TimerText
import com.jalvera.feature.london.ui.components.WillBeStartedSoon
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.jalvera.domain.london.model.response.detail.StreamingStatus
import com.ixterio.component.tabrow.SLineTabRow
import com.ixterio.component.tabrow.STabRow
import com.ixterio.component.tabrow.STabRowItemData
import com.ixterio.moleculs.tooltip.STooltip
import com.ixterio.moleculs.tooltip.STooltipData
import com.ixterio.moleculs.tooltip.STooltipTopEndAnchorPosition
import androidx.navigation.NavController
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.R as CommonFeatureR
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import com.jalvera.domain.london.model.response.detail.AuctionMtvDetailDomainModel


@JvmField
var screenStateFlag: Boolean = false

@JvmField
var toggleStateFlag: Boolean = false

// Sounds are only played while this is set.
@JvmField
var isSoundEnabled: Boolean = false


/**
 * Writes the shared toggleStateFlag. The value stays until the next call because the field is a
 * plain top-level var rather than Compose state, so changing it does not trigger recomposition.
 */
fun updateToggleStateFlag(value: Boolean) {
    toggleStateFlag = value
}

/**
 * Pauses without releasing or clearing the shared player. A paused player reports isPlaying as
 * false, so the next accepted playSound call releases it and creates a fresh player instead of
 * resuming the paused one.
 */
fun pauseMediaPlayer() {
    mediaPlayer?.pause()
}

/**
 * Plays only when both the global sound switch and the caller's flag are set. A new player is
 * created only when none exists or the current one has stopped, so a sound requested while another
 * is still playing is dropped rather than overlapping. The previous player is released before
 * it is replaced.
 */
fun playSound(context: Context, resId: Int, shouldPlay: Boolean) {
    if (isSoundEnabled && shouldPlay) {
        // Read once into a local so the null check, the isPlaying check and the release all act on
        // the same instance, even though the shared property is a mutable var.
        val player = mediaPlayer
        if (player == null || !player.isPlaying) {
            player?.release()
            // MediaPlayer.create returns a player that is already prepared, so start can follow
            // directly without a prepare call.
            val newPlayer = MediaPlayer.create(context, resId)
            newPlayer.start()
            // Assigned after start, so the next call finds a playing player and skips. This is
            // what drops the repeated requests that Footer makes on every recomposition while the
            // remaining time is inside the warning window.
            mediaPlayer = newPlayer
        }
    }
}

// True when more than 24 hours (in milliseconds) have passed since the given time.
fun isOlderThanOneDay(timestamp: Long?): Boolean {
    // A null timestamp is treated as 0, which makes the result true for any real clock value.
    // Example: with the clock at 90,000,000 and a timestamp of 3,000,000, the difference is
    // 87,000,000, above 86,400,000, so it returns true. A timestamp of 4,000,000 gives 86,000,000
    // and returns false.
    return System.currentTimeMillis() - (timestamp ?: 0L) > 86400000L
}

/**
 * Shows at most one InfoView, chosen by the first matching branch of the when. The order is a
 * sold-to-current-user message, then a negotiation notice, then a notice for a valid selected bid
 * that is not the user's own, then the finalized result for the user's own bid. When no branch
 * matches, nothing is drawn. Because three flows are collected, any change to the ending status,
 * the finalization message or the detail re-evaluates the choice.
 */
@Composable
fun AuctionFinalizationInfo(viewModel: AuctionDetailViewModel = hiltViewModel()) {
    val bridge = LocalLegacyAppBridge.current
    val endingStatus = viewModel.finalizationMessageState.collectAsStateWithLifecycle().value
    val finalizationMessage = viewModel.vehicleFinalizationFlow.collectAsStateWithLifecycle().value
    val detail = viewModel.auctionDetailState.collectAsStateWithLifecycle().value

    when {
        endingStatus == AuctionEndingStatus.SOLD_TO_CURRENT_USER && finalizationMessage != null -> {
            // When the message has no content, nothing renders, yet this branch still wins. The
            // negotiation and bid branches are therefore skipped whenever the status is
            // SOLD_TO_CURRENT_USER and the message object is non-null.
            finalizationMessage.content?.let { it ->
                InfoView(
                    title = it,
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                    background = paletteColor19,
                    startIcon = com.jalvera.common.feature.R.drawable.p1
                )
            }

        }

        // A negotiation notice uses the view model's auctionUrl as its title only when the winner
        // token equals the logged-in user's token. Otherwise, or when that url is null, it uses
        // the K string resource.
        detail != null && detail.isNegotiation -> {
            InfoView(
                title = if (detail.winnerUserIdToken == detail.loginUserAuctionToken) {
                    (viewModel.auctionUrl ?: stringResource(com.jalvera.feature.london.R.string.K))
                } else stringResource(com.jalvera.feature.london.R.string.K),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                background = paletteColor19,
                startIcon = com.jalvera.common.feature.R.drawable.p1
            )
        }

        // isLongValid is compared with true and isOwnBid with false, so a null from either one
        // skips this branch. A null isOwnBid also fails the next branch, so nothing renders in
        // that case.
        bridge.isLongValid(viewModel.selectedBidId) == true && viewModel.isOwnBid == false -> {
            InfoView(
                title = stringResource(com.jalvera.feature.london.R.string.E),
                subtitle = stringResource(com.jalvera.feature.london.R.string.D),
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                background = SColor.Primitive.infoBackground,
                titleColor = paletteColor19,
                startIcon = com.jalvera.feature.london.R.drawable.Z
            )
        }

        viewModel.isOwnBid == true -> {
            // For the user's own bid, only a FINALIZED auction shows a result. For any other
            // status this branch still matches but draws nothing.
            if (detail?.status == AuctionStatus.FINALIZED) {
                // Title, subtitle, background and icon all come from endingStatus. Each is null
                // when endingStatus is null, and those nulls are passed on to InfoView. The second
                // subtitle argument, isOwnBid != true, is always false inside this branch.
                InfoView(
                    title = endingStatus?.getBottomSheetTitle(false, viewModel.isOwnBid)?.let {
                        stringResource(
                            it
                        )
                    },
                    subtitle = endingStatus?.getBottomSheetSubTitle(false, viewModel.isOwnBid != true, viewModel.isOwnBid)?.let {
                        stringResource(
                            it
                        )
                    },
                    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                    background = endingStatus?.getInfoTextColor(viewModel.isOwnBid),
                    titleColor = paletteColor19,
                    startIcon = endingStatus?.getBottomSheetIcon(viewModel.isOwnBid)
                )
            }
        }
    }
}

/**
 * Lays out one technical-details row. The key/value block takes all the width left over after the
 * info icon, and tapping the icon calls routeToAuctionBottomSheet. With the default empty lambda,
 * the icon accepts taps but does nothing.
 */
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

        // weight(1f) gives this box only the width left after the icon is measured at its own
        // size, so the icon keeps its size at the end of the row.
        Box(
            modifier = Modifier
                .weight(1f)
                .withTag("auction_detail_technical_details_tab_mtv_item_box"),
            contentAlignment = Alignment.TopStart
        ) {
            KeyValueVerticalItem(
                bidAttrs = viewModel
            )
        }

        // clickable comes after padding in the chain, so only the icon itself responds to taps,
        // not its 10dp top and 16dp end padding. The empty contentDescription gives accessibility
        // services no label.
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

/**
 * Fills the shared sheet layout with the streaming-cancel title, message and a single primary
 * button. SheetLayout supplies a handler that hides the sheet and also pops the back stack.
 */
@Composable
fun AuctionStreamingCancelInfoBottomSheetContent(onButtonClick: () -> Unit) {
    // The sheet's button callback is the exit the layout provides.
    SBottomSheetContentLayout(
        titleRes = com.jalvera.feature.london.R.string.h1,
        messageRes = com.jalvera.feature.london.R.string.g1,
        primaryButtonRes = com.jalvera.feature.london.R.string.f1,
        onPrimaryClick = onButtonClick
    )
}


// Shows the bottom sheet content that matches the current BottomSheetType, or hides the sheet.
@Composable
@OptIn(ExperimentalComposeUiApi::class)
internal fun SheetLayout(
    scope: CoroutineScope,
    sheetState: SheetState,
    textInputService: TextInputService?,
    bottomSheetTypeState: MutableState<BottomSheetType?>,
    onCancel: () -> Unit,
    navController: NavHostController,
    model: AuctionDetailViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // A snapshot of the note text taken at this composition. SheetActionCallback receives this
    // value, so it sees the text as of the most recent recomposition.
    val noteText = model.noteTextState.collectAsStateWithLifecycle().value
    val auctionDetailDomainModel = model.auctionDetailState
        .collectAsStateWithLifecycle().value

    /** Reports every change of the sheet's visibility to the view model. */
    LaunchedEffect(Unit) {
        // snapshotFlow emits the current visibility and then each distinct change. Because the
        // effect is keyed on Unit, the collector starts once when SheetLayout enters composition
        // and stops when it leaves. The sheetState captured at that point is the one observed, so
        // it must stay the same instance for the screen's lifetime.
        snapshotFlow { sheetState.isVisible }
            .collect { isVisible ->
                model.onBottomSheetVisibilityChanged(isHidden = !isVisible)
            }
    }

    // The limit stated in this message matches the 200 used in the onCheck length test, so the two
    // must change together.
    val toastText = "En fazla 200 karakter girebilirsiniz."
    // Toast.makeText runs on every recomposition and creates a fresh Toast each time. The instance
    // actually used is the one captured by the lambdas built in the same composition.
    val toast = Toast.makeText(context, toastText, Toast.LENGTH_LONG)

    // A mutable box that starts at true. onCheck reads element when it is called, so flipping the
    // box would suppress the length toast without rebuilding the lambda.
    val showToast = true.let {
        Ref.BooleanRef().apply { element = it }
    }

    // Draws the body for the current sheet type. A null value, or any type not listed below, falls
    // to the else branch, which launches a hide.
    when (bottomSheetTypeState.value) {
        BottomSheetType.ADD_NOTE, BottomSheetType.EDIT_NOTE -> {
            // Forwards each edit to the view model first, then shows the centered toast once the
            // text reaches 200 characters. Example: at 199 characters only the check runs; at 200
            // or more the toast is shown again on each further change.
            val onCheck = { noteText: String ->
                model.checkIfNoteTextLengthIsEnoughToSave(noteText)
                if (noteText.length >= 200 && showToast.element) {
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }
            // The save handler is an object built from the toast, keyboard service, scope, sheet
            // type, view model, note text, context and sheet state. It is passed where a () ->
            // Unit is expected.
            val onSave =
                SheetActionCallback(
                    toast, textInputService, scope, bottomSheetTypeState, model, noteText, context, sheetState
                )

            // Cancel delegates to onSheetHidden with the same toast, sheet state, keyboard
            // service, view model and scope that the save path uses.
            val onHide: () -> Unit = {
                onSheetHidden(toast, sheetState, textInputService, model, scope)
            }
            // The keyboard's Done action only hides the soft keyboard. It does not save the note
            // or close the sheet.
            val onKeyboard = { textInputService!!.hideSoftwareKeyboard() }

            AddNoteBottomSheetContent(onCheck, onSave, onHide, onKeyboard)
        }

        BottomSheetType.NOTE_OPTIONS -> {
            // Edit switches the sheet to EDIT_NOTE and shows it again. Delete removes the note,
            // resets the type to ADD_NOTE and hides the sheet.
            NoteOptionsBottomSheetContent(
                onEditNote = {
                    onEditNoteClicked(bottomSheetTypeState, model, scope, sheetState)
                }, onDeleteNote = {
                    onNoteDeleted(model, context, bottomSheetTypeState, scope, sheetState)
                }
            )
        }

        BottomSheetType.AUCTION_ENDING_WARNING -> {
            // The secondary button only hides the sheet. onCancel is passed on as navigateToBids
            // for the primary action.
            AuctionEndingInfoBottomSheetContent(closeBottomSheet = {
                hideSheetOnConfirm(scope, sheetState)
            }, navigateToBids = onCancel)
        }

        BottomSheetType.AUCTION_MORE_MVT_DETAILS -> {
            // mtvDetails is null while the detail state is null. MtvBottomSheet then draws its
            // frame with no table rows and an empty disclaimer.
            MtvBottomSheet(model = auctionDetailDomainModel?.mtvDetails, onCloseClicked = {
                hideSheetOnCancel(scope, sheetState)
            })
        }

        BottomSheetType.AUCTION_STREAMING_PAUSE -> {
            // The pause notice only hides the sheet; the screen stays where it is.
            AuctionStreamingPauseInfoBottomSheetContent {
                hideSheetOnDismiss(scope, sheetState)
            }
        }

        BottomSheetType.AUCTION_STREAMING_CANCEL -> {
            // The cancel notice hides the sheet and also leaves the screen.
            AuctionStreamingCancelInfoBottomSheetContent {
                hideSheetAndPopBackStack(scope, navController, sheetState)
            }
        }

        else -> scope.launch { sheetState.hide() }
    }
}


/**
 * Switches an open sheet from the options body to the edit body. The type is set first so that the
 * re-shown sheet composes the edit content, then an event is logged, then the sheet is hidden and
 * shown again inside one coroutine. hide suspends until its animation ends, and show runs only if
 * the type is still EDIT_NOTE at that point, so a selection made in the meantime is not
 * overridden.
 */
fun onEditNoteClicked(
    selectedBottomSheet: MutableState<BottomSheetType?>,
    viewModel: AuctionDetailViewModel,
    scope: CoroutineScope,
    bottomSheetState: SheetState,
) {
    selectedBottomSheet.value = BottomSheetType.EDIT_NOTE
    viewModel.sendNoteEdrLog("AuctionDetailPage", "UpdateNoteClicked", viewModel.auctionId)
    scope.launch {
        bottomSheetState.hide()
        if (selectedBottomSheet.value == BottomSheetType.EDIT_NOTE) {
            bottomSheetState.show()
        }
    }
}

fun defaultPageCount(): Int = 1000

/**
 * Deletes the note through the view model, which receives the context and the confirmation text to
 * display. The type is reset to ADD_NOTE before the hide, so the next time the sheet opens it
 * offers a new note instead of options for the deleted one.
 */
fun onNoteDeleted(
    viewModel: AuctionDetailViewModel,
    context: Context,
    selectedBottomSheet: MutableState<BottomSheetType?>,
    scope: CoroutineScope,
    bottomSheetState: SheetState,
) {
    viewModel.deleteNote(viewModel.auctionId, context, "Not ba\u015far\u0131yla silindi.")
    selectedBottomSheet.value = BottomSheetType.ADD_NOTE
    scope.launch { bottomSheetState.hide() }
}

/**
 * Launches the hide in the given scope and returns at once, so the caller continues before the
 * hide animation finishes.
 */
fun hideSheetOnCancel(scope: CoroutineScope, bottomSheetState: SheetState) {
    scope.launch { bottomSheetState.hide() }
}

/**
 * Behaves exactly like hideSheetOnCancel: it launches the hide and returns immediately.
 */
fun hideSheetOnConfirm(scope: CoroutineScope, bottomSheetState: SheetState) {
    scope.launch { bottomSheetState.hide() }
}

/**
 * Shows the tab strip with a 2dp divider laid over its bottom edge, then the selected tab's
 * content below it. The index state lives here, starts at 0, and is passed to both TabHeader and
 * TabContent so that a tab tap and the shown content stay in step. It is held by remember, not
 * rememberSaveable, so it resets when Body leaves composition.
 */
@Composable
fun Body(
    onOpenTechnicalDetails: () -> Unit,
) {
    val selectedTabIndex = remember { mutableStateOf(0) }

    // BottomCenter places the thin divider along the bottom edge of the tab header inside the same
    // box.
    Box(
        contentAlignment = Alignment.BottomCenter,
    ) {
        TabHeader(selectedTabIndex)

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
                .withTag("auction_detail_tabs_divider"),
            color = getPaletteColor16(),
        )
    }

    TabContent(selectedTabIndex, onOpenTechnicalDetails)
}

/**
 * Draws a fixed-height, full-width strip in the helper background that closes a tab's content.
 */
@Composable
fun BottomSpacer(
    viewModel: AuctionDetailViewModel = hiltViewModel(),
) {
    viewModel.finalizationMessageState.collectAsStateWithLifecycle()

    Spacer(
        modifier = Modifier
            .background(SColor.Global.Helper.helper)
            .height(Spacing.Primitive.Space16)
            .fillMaxWidth()
            .withTag("auction_detail_technical_details_tab_bottom_spacer")
    )
}

/**
 * The same fire-and-forget hide as the other helpers; it is used for the streaming pause sheet.
 */
fun hideSheetOnDismiss(scope: CoroutineScope, sheetState: SheetState) {
    scope.launch {
        sheetState.hide()
    }
}

/**
 * hide is only launched, so popBackStack runs straight away while the sheet may still be animating
 * out. The pop does not wait for the hide to finish.
 */
fun hideSheetAndPopBackStack(scope: CoroutineScope, navController: NavHostController, sheetState: SheetState) {
    scope.launch {
        sheetState.hide()
    }
    navController.popBackStack()
}


/**
 * Renders the first tab of the auction detail as a column of sections, in the order the sections
 * arrive. Each section goes through three independent checks: readable multiline text other than
 * the chassis number, the chassis number when public data may be shown, and description lists with
 * a title and key/value rows. A BottomSpacer always closes the column, even when the detail or its
 * tabs are null.
 */
@Composable
fun CarDetailsTab(
    model: AuctionDetailViewModel = hiltViewModel()
) {

    val context = LocalContext.current
    // getOrNull(0) yields null when the tab list is empty or absent, which leaves only the spacer.
    val tab =
        model.auctionDetailState.collectAsStateWithLifecycle().value?.tabs?.getOrNull(0)
    val finalizationMessageState = model.finalizationMessageState.collectAsStateWithLifecycle()
    // Both flags are shared by every multiline section in the tab. Expanding one section expands
    // all of them, and since each section's onTextLayout writes the same visibility flag, the
    // value written last decides whether the button shows.
    val readMoreVisibleState = remember { mutableStateOf(false) }
    val descriptionExpandedState = remember { mutableStateOf(false) }
    // The label follows the shared expanded flag, switching between show less and show more.
    val readMore = if (descriptionExpandedState.value) {
        stringResource(R.string.show_less)
    } else {
        stringResource(R.string.show_more)
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .background(SColor.Global.white)
            .withTestTag("auction_detail_car_details_tab")
    ) {
        tab?.sections?.forEach { section ->
            if (section.type == "READONLY_MULTILINE_TEXT" && section.id != "VEHICLE_INFO_CHASSIS_NUMBER" && !section.text.isNullOrBlank()) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.padding(16.dp)
                ) {
                    section.text?.let { text ->
                        Text(
                            text = text,
                            fontSize = 14.sp,
                            color = paletteColor11,
                            maxLines = if (descriptionExpandedState.value) Int.MAX_VALUE else 10,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.withTestTag("auction_detail_car_details_tab_text"),
                            onTextLayout = { textLayoutResult ->
                                readMoreVisibleState.value = descriptionExpandedState.value || textLayoutResult.hasVisualOverflow
                            }
                        )
                    }
                    // The button appears only after the text layout has reported overflow, and
                    // stays while expanded so the text can be collapsed again; on the first frame
                    // it stays hidden even for long text.
                    if (readMoreVisibleState.value) {
                        TextButton(
                            onClick = { descriptionExpandedState.value = !descriptionExpandedState.value },
                            modifier = Modifier
                                .padding(top = 6.dp)
                                .height(16.dp)
                                .widthIn(min = 20.dp)
                                .animateContentSize(),
                            contentPadding = PaddingValues(0.dp)
                        ) {
                            Text(
                                text = readMore,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W500,
                                letterSpacing = 0.sp,
                                color = SColor.Primitive.defaultColor(),
                                textAlign = TextAlign.Start
                            )
                        }
                    }
                    // The disclaimer line is composed even when the disclaimer is null. orEmpty
                    // then gives an empty Text that still adds its 8dp top padding.
                    Text(
                        text = section.descriptionDisclaimerText.orEmpty(),
                        fontSize = 11.sp,
                        color = paletteColor15,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .withTestTag("auction_detail_car_details_tab_description_disclaimer_text")
                    )
                }
            }
            // The chassis number is only shown when the ending status allows public data.
            if (section.id == "VEHICLE_INFO_CHASSIS_NUMBER" && finalizationMessageState.value?.showPublicData(model.isOwnBid == true) == true) {
                // Uppercasing with the Turkish locale maps i to İ, where the root locale would
                // give I.
                section.title?.let {
                    TitleItem(it.uppercase(Locale("tr", "TR")))
                }
                section.text?.let {
                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .withTestTag("auction_detail_car_details_tab_chassis_number")
                    ) {
                        Text(
                            text = it,
                            fontSize = 14.sp,
                            color = paletteColor11,
                            modifier = Modifier.withTestTag("auction_detail_car_details_tab_chassis_number_text")
                        )
                        Icon(
                            painter = painterResource(id = R.drawable.ic_copy),
                            contentDescription = "bid_detail_car_details_tab_chassis_number_copy_icon",
                            tint = SColor.Primitive.defaultColor(),
                            modifier = Modifier
                                .wrapContentSize()
                                .clickable { it.copyToClipboard(context) }
                                .withTestTag("auction_detail_car_details_tab_chassis_number_copy_icon")
                        )
                    }
                }
            }
            // This check is independent of the two above, so every section is tested against all
            // three conditions.
            if (section.type == "DESCRIPTION_LIST") {
                section.title?.let {
                    TitleItem(it.uppercase(Locale("tr", "TR")))
                }
                // The last-item flag is true only for the final element. With three elements, only
                // index 2 gets true.
                section.elements?.forEachIndexed { index, element ->
                    KeyValueHorizontalItem(
                        Pair(element.title, element.text),
                        index == section.elements?.lastIndex
                    )
                }
            }
        }
        BottomSpacer()
    }
}




/**
 * Draws the title block: an optional status badge with the session order, the name on up to two
 * lines, the city with a location icon, and the attribute chips. When the detail state is null, no
 * badge is drawn, the city text is empty and the chip list receives null data.
 */
@Composable
fun TitleAndDescription(
    name: String,
    auctionDetailViewModel: AuctionDetailViewModel = hiltViewModel()
) {
    val detailContainer by auctionDetailViewModel.auctionDetailState.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier
            .background(SColor.Global.Helper.helper)
            .padding(horizontal = 15.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .withTestTag("auction_detail_title_and_description"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Without braces, this condition guards only the Row. The badge row appears for a live
        // auction or for one whose status is LISTED, STARTED or RESUMED.
        if (detailContainer?.live == true || detailContainer?.status == AuctionStatus.LISTED || detailContainer?.status == AuctionStatus.STARTED || detailContainer?.status == AuctionStatus.RESUMED)
            Row(
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .withTestTag("auction_detail_title_and_description_live_info_row"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Badge choice: a live auction, or any shown status other than LISTED, gets G2 on
                // paletteColor13. Only a non-live LISTED auction gets H0 on paletteColor15. The
                // text and the background use the same condition, so they always match.
                Text(
                    text = stringResource(if (detailContainer?.live == true || detailContainer?.status != AuctionStatus.LISTED) R.string.G2 else R.string.H0),
                    modifier = Modifier
                        .background(
                            if (detailContainer?.live == true || detailContainer?.status != AuctionStatus.LISTED) paletteColor13
                            else paletteColor15, shape = RoundedCornerShape(2.dp)
                        )
                        .padding(horizontal = 6.dp, vertical = 3.dp)
                        .withTestTag("auction_detail_title_and_description_live_info_text"),
                    color = SColor.Global.white,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
                // The order text is shown only when both the order number and its pretty form are
                // non-null.
                detailContainer?.sessionOrderNumber?.toPrettySessionOrder()?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .withTestTag("auction_detail_title_and_description_live_info_session_order_text"),
                        color = mediumGray, fontSize = 11.sp,
                    )
                }
            }
        Text(
            text = name,
            modifier = Modifier.withTestTag("auction_detail_title_and_description_title_text"),
            color = paletteColor11,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .padding(top = 8.dp, bottom = 12.dp)
                .withTestTag("auction_detail_title_and_description_location_row"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painterResource(R.drawable.L),
                contentDescription = "", modifier = Modifier
                    .width(13.dp)
                    .height(13.dp)
                    .withTestTag("auction_detail_title_and_description_location_icon"), tint = paletteColor15
            )
            Text(
                text = detailContainer?.cityName.orEmpty(),
                modifier = Modifier
                    .padding(start = 6.dp)
                    .withTestTag("auction_detail_title_and_description_location_text"),
                color = paletteColor19,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }

        // Null attribute values become empty strings, so each attribute still keeps its position
        // as a chip.
        BulletTextChipList(data = BulletTextChipListData(detailContainer?.attributes?.map { it.value.orEmpty() }))
    }
}


/**
 * Lays out the expertise tab: a damage-map web view sized to the screen, an optional link that
 * downloads the expertise PDF, an optional damage inquiry block and an optional HTML disclaimer.
 * Every part reads one section model from expertiseSectionState. When that model is null, only the
 * web view with a null url and the spacer remain.
 */
@Suppress("LongMethod")
@Composable
fun ExpertiseTab(
    model: AuctionDetailViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val expertiseSectionState = model.expertiseSectionState
        .collectAsStateWithLifecycle()

    val finalizationMessageState = model.finalizationMessageState
        .collectAsStateWithLifecycle()

    val webViewWidth = LocalConfiguration.current.screenWidthDp
    // Keeps a fixed 1.36 to 1 aspect ratio and truncates toward zero. Example: a 360dp-wide screen
    // gives 360 / 1.36 = 264.7, so the view is 360dp by 264dp.
    val webViewHeight = (webViewWidth / 1.36).toInt()

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .background(SColor.Global.getWhite())
            .padding(bottom = 24.dp)
            .withTag("auction_detail_expertise_tab")
    ) {
        val expertiseTabSectionModel: AuctionTabSectionDomainModel? = expertiseSectionState.value
        ExpertiseWebViewComponent(
            url = expertiseTabSectionModel?.expertiseDamageMapWebViewUrl,
            modifier = Modifier
                .width(webViewWidth.dp)
                .height(webViewHeight.dp)
                .clip(RectangleShape)
                .background(SColor.Global.getBackgroundColor())
                .withTag("auction_detail_expertise_tab_webview")
        )

        val expertisePdfUrl = expertiseTabSectionModel?.expertisePdfUrl.orEmpty()

        val finalizationState: AuctionEndingStatus? = finalizationMessageState.value

        // The link needs a non-blank url and a status whose showPublicData accepts the user's
        // own-bid flag. A null status hides the link.
        if (expertisePdfUrl.isNotBlank() && finalizationState?.showPublicData(model.isOwnBid == true) == true) {
            Text(
                text = context.getString(R.string.U),
                fontSize = 14.sp,
                color = SColor.Primitive.getActionColor(),
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .padding(top = 12.dp, bottom = 4.dp)
                    .clickable {
                        // The download call is given only the context; the url read above is used
                        // here only to decide whether the link is visible.
                        model.downloadExpertiseFromSection(context)
                    }
                    .withTag("auction_detail_expertise_tab_expertise_pdf_button")
            )
        }

        expertiseTabSectionModel?.vehicleDamageInquiryImageUrl?.let { imageUrl ->
            if (imageUrl.isNotEmpty()) {
                // Called from the composable body, so it runs again with the same url on every
                // recomposition of this block, and the view model receives each of those calls.
                model.fetchVehicleDamageData(imageUrl)
                VehicleDamageInquiryComponent(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxSize()
                        .padding(horizontal = 12.dp)
                        .border(1.dp, getPaletteColor17())
                )
            }
        }

        // takeIf drops blank html, so nothing is drawn at all, rather than an empty padded block.
        expertiseTabSectionModel?.expertiseDisclaimerText?.takeIf { it.isNotBlank() }?.let {
            HtmlText(
                html = it,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 12.dp)
                    .withTag("auction_detail_expertise_tab_expertise_disclaimer_text"),
                style = TextStyle(
                    color = getPaletteColor15(),
                    fontSize = 11.sp,
                    textAlign = TextAlign.Start
                )
            )
        }
    }

    // Emitted after the Column rather than inside it, so its placement is decided by whatever
    // layout hosts ExpertiseTab.
    BottomSpacer()
}

/**
 * Shows the saved note as a tappable banner. The banner expands in when the note becomes non-blank
 * and collapses when it becomes blank or null, and tapping the text calls onClick.
 */
@Composable
fun TopNoteTextInput(
    onClick: () -> Unit,
    model: AuctionDetailViewModel = hiltViewModel()
) {
    val noteText = model.noteTextFlow.collectAsStateWithLifecycle()
    val topNoteModel = noteText.value
    AnimatedVisibility(
        modifier = Modifier.background(getPaletteColor5()),
        visible = !topNoteModel.isNullOrBlank(),
        enter = enterExpandAnimation(),
        exit = exitCollapseAnimation(),
        content = {
            Surface(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .withTag("auction_detail_top_note"),
                color = SColor.Global.getWhite(),
                content = {
                    Text(
                        text = topNoteModel.orEmpty(),
                        modifier = Modifier.clickable(onClick = onClick)
                    )
                }
            )
        }
    )
}


/**
 * Draws the note editor: a title, a multiline field, and equal-width cancel and save buttons. The
 * field shows vm.noteTextState, and typing only calls onValueChanged, so typed text appears in the
 * field only after that handler, or the view model it calls, updates the state.
 */
@Composable
fun AddNoteBottomSheetContent(
    onValueChanged: (String) -> Unit,
    onSaveClick: () -> Unit,
    onCancelClick: () -> Unit,
    onCloseKeyboard: () -> Unit,
    vm: AuctionDetailViewModel = hiltViewModel()
) {
    val noteText by vm.noteTextState.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = 10.dp)
            .background(color = SColor.Global.white)
            .withTag("auction_detail_technical_details_tab_mtv_add_note_bottom_sheet_content"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            modifier = Modifier
                .padding(vertical = 15.dp)
                .wrapContentSize()
                .withTag("auction_detail_technical_details_tab_mtv_add_note_bottom_sheet_title"),
            text = "Not Ekle",
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        Divider(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .withTag("auction_detail_technical_details_tab_mtv_add_note_bottom_sheet_divider"),
            color = paletteColor17
        )
        TextField(
            modifier = Modifier
                .padding(horizontal = 25.dp, vertical = 15.dp)
                .wrapContentHeight()
                .fillMaxWidth()
                .withTag("auction_detail_technical_details_tab_mtv_add_note_bottom_sheet_text_field"),
            value = noteText ?: "",
            singleLine = false,
            onValueChange = onValueChanged,
            textStyle = TextStyle(color = paletteColor11, fontSize = 16.sp, fontWeight = FontWeight.Medium),
            placeholder = {
                Text(text = "Notunuzu yazın")
            },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                onCloseKeyboard()
            }),
            colors = TextFieldDefaults.colors(
                disabledTextColor = paletteColor17,
                focusedContainerColor = SColor.Global.white,
                unfocusedContainerColor = SColor.Global.white,
                disabledContainerColor = SColor.Global.white,
                focusedIndicatorColor = paletteColor17,
                unfocusedIndicatorColor = paletteColor17,
                disabledIndicatorColor = paletteColor17
            )
        )
        Divider(
            modifier = Modifier
                .padding(bottom = 10.dp)
                .height(1.dp)
                .fillMaxWidth()
                .withTag("auction_detail_technical_details_tab_mtv_add_note_bottom_sheet_divider"),
            color = paletteColor17
        )
        // weight(1f) on both Surfaces splits the row width evenly, with 6dp between the two
        // buttons.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(horizontal = 5.dp)
                .withTag("auction_detail_technical_details_tab_mtv_add_note_bottom_sheet_buttons_row"),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            Surface(modifier = Modifier.weight(1f).withTag("auction_detail_technical_details_tab_mtv_add_note_bottom_sheet_cancel_button")) {
                SecondaryButton(
                    SecondaryButtonData(
                        label = "Vazgeç",
                        action = onCancelClick
                    )
                )
            }
            Surface(modifier = Modifier.weight(1f).withTag("auction_detail_technical_details_tab_mtv_add_note_bottom_sheet_save_button")) {
                PrimaryButton(
                    PrimaryButtonData(
                        label = "Kaydet",
                        action = onSaveClick
                    )
                )
            }
        }
    }
}

/** Plays the auction's stream replay from [url] in a web view set up by [configureWebView]. */
@Composable
private fun showAuctionText(url: String) {
    val provider = LocalLegacyAppBridge.current
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).also { webView ->
                configureWebView(provider, webView)
                // The factory runs once when the AndroidView enters composition, so a later url
                // value does not reload the page. The h value equals the 259dp height of the box
                // that Header places around this view.
                webView.loadUrl("$url?h=259&referrer=android")
            }
        }
    )
}

/**
 * Prepares a WebView for the stream page. It flushes the bridge provider first, then turns on
 * JavaScript and DOM storage, and enables pinch zoom while hiding the on-screen zoom buttons.
 */
internal fun configureWebView(provider: LegacyAppBridgeProvider, webView: WebView) {
    provider.flush()
    webView.settings.apply {
        javaScriptEnabled = true
        builtInZoomControls = true
        displayZoomControls = false
        domStorageEnabled = true
    }
}

/**
 * Draws the bottom bar: a soft gradient shadow, then on the left the status or timer and the
 * price, and on the right either a start-soon box or the bid count with the offer button. It also
 * starts the warning sound while the remaining time is inside the extension window, and pauses the
 * sound while the auction is paused. Five flows feed it, so every change of the remaining time
 * recomposes the whole footer.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Footer(
    function: (String, Long, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    showSnackbar: MutableState<BottomSheetType?>,
    sheetState: SheetState,
    isFromNotification: () -> Unit,
    auctionDetailViewModel: AuctionDetailViewModel = hiltViewModel()
) {
    val finalizationMessage =
        auctionDetailViewModel.finalizationMessageState.collectAsStateWithLifecycle().value
    val auctionUrl = auctionDetailViewModel.auctionUrlState.collectAsStateWithLifecycle().value
    val auctionDetail =
        auctionDetailViewModel.auctionDetailState.collectAsStateWithLifecycle().value
    // The value of remainingTimeState. It is compared with defaultExtendedTime and fed to
    // TimerAnimatedText as the countdown.
    val favoriteState =
        auctionDetailViewModel.remainingTimeState.collectAsStateWithLifecycle().value
    // Passed to playSound as shouldPlay and used to gate pausing, so together with isSoundEnabled
    // it decides whether the footer makes any sound.
    val noteVisibility =
        auctionDetailViewModel.noteVisibleState.collectAsStateWithLifecycle().value

    val context = LocalContext.current

    val legacyAppBridgeProvider: LegacyAppBridgeProvider = LocalLegacyAppBridge.current
    val coroutineScope = rememberCoroutineScope()

    // Plays the warning sound while 0 < remaining <= defaultExtendedTime. Example: with a 30,000
    // ms window, a remaining time of 25,000 plays, while 0 or 31,000 do not. The same check runs
    // again in the timer branch below; that second call in one composition finds the player
    // already playing and does nothing.
    auctionDetail?.let { detail ->
        detail.defaultExtendedTime?.let {
            if (favoriteState <= it && favoriteState != 0L) {
                playSound(context, R.raw.b, noteVisibility)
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
                // NOT_STARTED hides the whole status area. A null status still enters this block:
                // infoText is then null and the status is not PAUSED, so the animated timer is
                // shown.
                if (finalizationMessage != AuctionEndingStatus.NOT_STARTED) {
                    val infoText = finalizationMessage?.getInfoText(auctionDetailViewModel.isOwnBid)
                    val infoTextColor = finalizationMessage?.getInfoTextColor(auctionDetailViewModel.isOwnBid)

                    when {
                        // A status that provides both an info text and a color shows that label,
                        // and this takes priority over the PAUSED check below.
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
                        // A paused auction shows a static TimerText for the detail's remainingTime
                        // instead of the ticking value, plus an icon that opens the pause sheet.
                        finalizationMessage == AuctionEndingStatus.PAUSED -> {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                TimerText(
                                    remainingMillis = auctionDetail?.remainingTime
                                )
                                val componentModifier =  Modifier
                                    .padding(start = 4.dp)
                                    .width(20.dp)
                                    .height(20.dp)

                                // remember keyed on the three inputs keeps the same click lambda
                                // across the recompositions caused by timer ticks, and rebuilds it
                                // only when one of those inputs changes.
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
                            // Stops any warning sound while paused, but only when the same flag
                            // that allows playing is set.
                            if(noteVisibility) {
                                pauseMediaPlayer()
                            }
                        }
                        else -> {
                            // The animated countdown receives the extension window length as
                            // fadeThresholdMillis, the same value the sound check uses.
                            TimerAnimatedText(
                                favoriteState,
                                fontSize = 14.sp,
                                textSize = 12.sp,
                                fadeThresholdMillis = auctionDetail?.defaultExtendedTime
                            )
                            auctionDetail?.let { detail ->
                                detail.defaultExtendedTime?.let {
                                    if (favoriteState <= it && favoriteState != 0L) {
                                        playSound(context, R.raw.b, noteVisibility)
                                    }
                                }
                            }
                        }
                    }
                }

                // Price
                val latestPrice = auctionDetail?.latestPrice ?: auctionDetail?.startingPrice
                // The latest price wins, and before any bid the starting price is used. The
                // literal "0 TL" counts as no price and switches to a text chosen by the own-bid
                // flag. A null price draws nothing here.
                latestPrice?.let { price ->
                    if (price != "0 TL") {
                        // The label follows where the price came from: E2 for a latest price, w4
                        // for the starting-price fallback.
                        val priceTextStringResId = if (auctionDetail?.latestPrice != null) {
                            R.string.E2
                        } else {
                            R.string.w4
                        }
                        // This label gets 8dp of top padding only when the status area above it is
                        // drawn.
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
                        // isOwnBid must be true to get r; false and null both give s.
                        val text = if (auctionDetailViewModel.isOwnBid == true) {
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
                    // A non-blank auctionUrl replaces the whole bid area. The url string itself is
                    // shown as the pretty start time, and the disclaimer depends on the own-bid
                    // flag.
                    WillBeStartedSoon(
                        disclaimer = stringResource(
                            if (auctionDetailViewModel.isOwnBid == true) R.string.d1 else R.string.t1
                        ),
                        prettyStartTime = auctionUrl,
                        columnPadding = PaddingValues(horizontal = 11.dp, vertical = 4.dp)
                    )
                }
            } else {

                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                // Bid Count ve Butonlar sadece auctionUrl blankse göster
                val price = auctionDetail?.latestPrice ?: auctionDetail?.startingPrice
                // Only the "0 TL" string hides the bid count and the button. A null price, such as
                // before the detail loads, still draws them.
                if (price != "0 TL") {
                    // Bid Count
                    val biddingCountText = AnnotatedString.Builder().apply {
                        // Compares the nullable count with 0, so a null detail passes this check
                        // and appends an empty string. Only an actual 0 skips the bold number.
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

                        // Status text priority is NOT_STARTED first, then a positive count,
                        // otherwise the no-bids text. Example: a count of 3 yields a bold 3
                        // followed by the text whose leading space separates it from the number. A
                        // count of 0 yields no number and the no-bids text.
                        val statusText = when {
                            finalizationMessage == AuctionEndingStatus.NOT_STARTED -> "Yakında Başlayacak"
                            (auctionDetail?.totalBidCount ?: 0L) > 0L -> " Teklif Verildi"
                            else -> "Teklif Verilmedi"
                        }

                        append(statusText)
                    }
                        .toAnnotatedString()

                    // A null id means no offer button is shown; the count text then gets 4dp of
                    // end padding instead.
                    val offerButtonStringId = finalizationMessage
                        ?.getOfferButtonText(
                            ownBid = auctionDetailViewModel.isOwnBid,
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

/**
 * Selects the pause body before showing the sheet, so it opens with the right content. The type is
 * written synchronously, and show runs later in the coroutine.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun showStreamingPauseSheet(
    showSnackbar: MutableState<BottomSheetType?>,
    coroutineScope: CoroutineScope,
    sheetState: SheetState
) {
    showSnackbar.value = BottomSheetType.AUCTION_STREAMING_PAUSE

    coroutineScope
        .launch {
            sheetState.show()
        }
}
/**
 * Builds the top of the screen: the finalization banner, the note banner, a media area and the
 * title block. When an OTP is known not to be required and the detail has a streaming status, the
 * media area is a two-tab row over a pager of images and live stream. Otherwise it is the image
 * pager alone, and the sound tooltip is shown once for an active session. The chosen tab is stored
 * in the bridge through setRetryCount and read back as the starting tab.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Header(
    onClick: () -> Unit,
    content: (Int, List<String>?) -> Unit,
    onNoteClick: () -> Unit,
    title: String,
    auctionSoundTooltipState: TooltipState,
    tooltipState: TooltipState,
    model: AuctionDetailViewModel = hiltViewModel()
) {
    val auctionDetailsState =
        model.auctionDetailState.collectAsStateWithLifecycle().value

    val legacyAppBridge = LocalLegacyAppBridge.current
    val headerModifier = Modifier
        .background(SColor.Global.Helper.helper)
        .padding(bottom = 20.dp)
        .wrapContentHeight()
        .fillMaxWidth()
        .withTestTag("auction_detail_header")
    Column(
        modifier = headerModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AuctionFinalizationInfo()
        TopNoteTextInput(onClick = onNoteClick)
        // isOtpRequired must be exactly false; null takes the image-only branch.
        if (model.isOtpRequired == false && auctionDetailsState?.streamingStatus != null) {
            // Coroutine scope, used to launch coroutines in compose functions
            val coroutineScope = rememberCoroutineScope()
            // The bridge's stored value seeds both the tab index and the pager's first page, so
            // the last chosen tab is restored when the header is composed again. With two pages, 0
            // and 1 are the values that select a page.
            val retryCount = legacyAppBridge.getRetryCount()
            // Tab selection is held separately from the pager and updated on tap before the scroll
            // animation starts, so the tab indicator moves at once.
            var selectedTabIndex = remember { mutableIntStateOf(retryCount) }
            val pagerState = rememberPagerState(
                initialPage = retryCount,
                initialPageOffsetFraction = 0f,
                pageCount = { 2 },
            )
            val tooltipPositionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider()
            TooltipBox(positionProvider = tooltipPositionProvider, tooltip = {
                STooltip(
                    data = STooltipData(
                        modifier = Modifier
                            .padding(start = 8.dp, top = 4.dp, end = 52.dp)
                            .clickable {
                                // Dismiss and show run in order inside one coroutine, so the sound
                                // tooltip appears only after this tooltip has gone.
                                coroutineScope.launch {
                                    tooltipState.dismiss()
                                    auctionSoundTooltipState.show()
                                }
                            },
                        title = stringResource(id = R.string.o1),
                        text = stringResource(id = R.string.n1),
                        onCloseAction = {
                            coroutineScope.launch {
                                // The same sequence as a tap on the tooltip body. The close action
                                // also clears the bridge's cookies right after launching it.
                                tooltipState.dismiss()
                                auctionSoundTooltipState.show()
                            }
                            legacyAppBridge.clearCookies()
                        },
                        anchorPosition = STooltipTopEndAnchorPosition(anchorOffset = 32.dp),
                    )
                )
            },
                state = tooltipState,
                content = {
                    STabRow(
                        data = SLineTabRow(
                            tabs = listOf(
                                STabRowItemData(
                                    stringResource(id = R.string.m),
                                    icon = painterResource(
                                        R.drawable.r
                                    )
                                ),
                                STabRowItemData(
                                    stringResource(id = R.string.i1),
                                    icon = painterResource(
                                        R.drawable.b
                                    )
                                ),
                            ),
                            selectedIndex = selectedTabIndex.intValue,
                            content = { id, _ ->
                                selectedTabIndex.intValue = id
                                coroutineScope.launch {
                                    // animateScrollToPage suspends, so it runs in the scope while
                                    // the tab index and the bridge value are updated right away.
                                    pagerState.animateScrollToPage(id)
                                }
                                legacyAppBridge.setRetryCount(id)
                            },
                        )
                    )
                })

            // Runs once when this branch enters composition, and clears cookies only if the
            // network is available at that moment.
            LaunchedEffect(Unit) {
                if (legacyAppBridge.isNetworkAvailable()) {
                    legacyAppBridge.clearCookies()
                }
            }

            // Swiping is turned off, so pages change only through tab taps. Keeping up to two
            // pages composed beyond the visible one keeps the stream web view alive while the
            // image page is shown.
            HorizontalPager(
                state = pagerState,
                beyondViewportPageCount = 2,
                userScrollEnabled = false
            ) { pageNumber ->
                when (pageNumber) {
                    0 -> {
                        BidImagesPager(onAddNoteClick = onClick, onImageClick = content)
                    }

                    1 -> {
                        val streamingStatus =
                            auctionDetailsState?.streamingStatus
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(bottom = 15.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(259.dp)
                                    .background(SColor.Global.Helper.helper),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Before the stream starts, a two-line waiting message is centered
                                // in the 259dp area.
                                if (streamingStatus == StreamingStatus.CREATED || streamingStatus == StreamingStatus.WAITING_START) {
                                    Text(
                                        modifier = Modifier
                                            .align(Alignment.CenterHorizontally)
                                            .padding(bottom = 10.dp),
                                        text = stringResource(id = R.string.k1),
                                        style = TextStyle(
                                            color = SColor.Alpha.Black.black80,
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = FontFamily(
                                                Font(com.jalvera.common.feature.R.font.c)
                                            ),
                                            textAlign = TextAlign.Center
                                        )
                                    )

                                    Text(
                                        modifier = Modifier.align(Alignment.CenterHorizontally),
                                        text = stringResource(id = R.string.j1),
                                        style = TextStyle(
                                            color = SColor.Alpha.Black.black80,
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.Normal,
                                            fontFamily = FontFamily(
                                                Font(com.jalvera.common.feature.R.font.c)
                                            ),
                                            textAlign = TextAlign.Center
                                        )
                                    )

                                }
                                // A started stream with a replay url fills the area with the web
                                // view. A started stream without one, or any other status, leaves
                                // the area empty.
                                if(streamingStatus == StreamingStatus.STARTED){
                                    auctionDetailsState?.streamingInfo?.replayURL?.let {
                                        Box(
                                            modifier = Modifier.fillMaxWidth().height(259.dp),
                                            contentAlignment = Alignment.Center

                                        ){
                                            showAuctionText(it)
                                        }
                                    }
                                }
                            }
                            // A 1dp white line separates the media area from the content below it.
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp).background(Color.White)
                            )
                        }
                    }
                }
            }
        } else {
            // Show the auction detail content
            BidImagesPager(onAddNoteClick = onClick, onImageClick = content)

            // Shows the sound tooltip once per entry into this branch, while the bridge reports an
            // active session.
            LaunchedEffect(Unit) {
                if (legacyAppBridge.isSessionActive) {
                    auctionSoundTooltipState.show()
                }
            }

        }
        // The title passed in is displayed by TitleAndDescription, which reads the rest of its
        // data from the view model.
        TitleAndDescription(title)
    }
}

/**
 * Fills the auction-ending sheet from the ending status. The title resource comes from
 * getBottomSheetTitle and is formatted with the detail's winnerUserId; the icon and subtitle also
 * come from the status. The primary label is the assigned text when the bid is the user's own or
 * no winner id is set, otherwise the paid text. A primary tap goes to navigateToAuctionOrInvoke
 * with navigateToBids, a secondary tap closes the sheet, and a null status gives a sheet with no
 * title, icon or message.
 */
@Composable
fun AuctionEndingInfoBottomSheetContent(
    closeBottomSheet: () -> Unit,
    navigateToBids: () -> Unit,
    viewModel: AuctionDetailViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val legacyAppNavigator = LocalLegacyAppNavigator.current
    val finalizationState by viewModel.finalizationMessageState.collectAsStateWithLifecycle()
    val auctionDetail by viewModel.auctionDetailState.collectAsStateWithLifecycle()

    val sheetTitle = finalizationState?.getBottomSheetTitle(
        viewModel.navArg?.shouldShowLessDetailedEndingInfo,
        viewModel.isOwnBid
    )
    val sheetIcon = finalizationState?.getBottomSheetIcon(viewModel.isOwnBid)
    // The format argument comes from the detail state, while the subtitle and the label below
    // check the view model's own winnerUserId, so the two sources are read separately.
    val sheetContent = sheetTitle?.let { context.getString(it, auctionDetail?.winnerUserId) }
    val sheetSubTitle = finalizationState?.getBottomSheetSubTitle(
        viewModel.navArg?.shouldShowLessDetailedEndingInfo,
        viewModel.winnerUserId == null,
        viewModel.isOwnBid
    )
    val goToAuctionText =
        if (viewModel.isOwnBid == true || viewModel.winnerUserId == null) {
            R.string.ldbs_assigned_cta
        } else {
            R.string.ldbs_paid_cta
        }

    SBottomSheetContentLayout(
        title = sheetContent,
        imageRes = sheetIcon,
        messageRes = sheetSubTitle,
        primaryButtonRes = goToAuctionText,
        secondaryButtonRes = CommonFeatureR.string.l_later,
        onPrimaryClick = {
            navigateToAuctionOrInvoke(
                viewModel,
                legacyAppNavigator,
                context,
                navigateToBids,
            )
        },
        onSecondaryClick = closeBottomSheet,
    )
}

// Reads a result posted to the current back stack entry, clears it and delivers it when it differs from the initial value.
@Composable
fun <T> ListenScreenResult(
    navController: NavController,
    key: String,
    initialValue: T,
    onResult: (T) -> Unit,
) {
    // getStateFlow stores initialValue under the key when the key is absent, so the first read
    // yields initialValue. A null back stack entry gives a null state, and then nothing happens.
    val resultState = navController.currentBackStackEntry
        ?.savedStateHandle
        ?.getStateFlow(key, initialValue)
        ?.collectAsStateWithLifecycle()
    val result = resultState?.value
    if (result != null) {
        // The key is removed during composition as soon as a value is read, so a result posted
        // once is consumed by this screen.
        navController.currentBackStackEntry?.savedStateHandle?.remove<T>(key)
        // Keyed on the value, the effect runs once for each new result and runs again only after
        // the value changes. The comparison with initialValue filters out the seeded default.
        LaunchedEffect(result) {
            if (result != initialValue) {
                onResult(result)
            }
        }
    }
}


/**
 * Shows a comparison table with one equally weighted column per header. Each column has a bold
 * title and cells striped in white and the helper color, with selected cells in bold. The row's
 * measured height is stored in height through density.updateHeightDp and used by a 1dp vertical
 * divider drawn at the bottom center of the same box. A null model leaves the table empty and the
 * disclaimer blank.
 */
@Composable
fun MtvBottomSheet(model: AuctionMtvDetailDomainModel?, onCloseClicked: () -> Unit) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // Starts at 0dp, so the vertical divider has no height in the first frame and appears after
    // the first size report.
    val height = remember { mutableStateOf(0.dp) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = SColor.Global.white)
            .padding(top = 4.dp)
            .withTestTag("auction_detail_technical_details_tab_mtv_bottom_sheet_content"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Divider(
            modifier = Modifier
                .height(5.dp)
                .width(100.dp)
                .background(color = paletteColor17, shape = RoundedCornerShape(5.dp))
                .withTestTag("auction_detail_technical_details_tab_mtv_bottom_sheet_divider")
        )

        Text(
            text = context.getString(R.string.p1),
            color = paletteColor11,
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp, top = 16.dp, bottom = 16.dp)
                .fillMaxWidth()
                .withTestTag("auction_detail_technical_details_tab_mtv_bottom_sheet_title")
        )

        Divider(
            thickness = 1.dp,
            color = paletteColor17,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .withTestTag("auction_detail_technical_details_tab_mtv_bottom_sheet_divider")
        )

        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .withTestTag("auction_detail_technical_details_tab_mtv_bottom_sheet_box"),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .onSizeChanged { size ->
                        density.updateHeightDp(height, size)
                    }
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .withTestTag("auction_detail_technical_details_tab_mtv_bottom_sheet_row"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                model?.header?.forEach { headerModel ->
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .withTestTag("auction_detail_technical_details_tab_mtv_bottom_sheet_column")
                    ) {
                        Text(
                            text = headerModel.title ?: "",
                            modifier = Modifier
                                .background(color = SColor.Global.Helper.helper)
                                .padding(
                                    start = 16.dp,
                                    top = 15.dp,
                                    end = 16.dp,
                                    bottom = 17.dp
                                )
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .withTestTag("auction_detail_technical_details_tab_mtv_bottom_sheet_header_text"),
                            color = paletteColor15,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )

                        Divider(
                            thickness = 1.dp,
                            color = paletteColor17,
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .withTestTag("auction_detail_technical_details_tab_mtv_bottom_sheet_divider")
                        )

                        headerModel.columns?.forEachIndexed { index, columnModel ->
                            val isEven = index % 2 == 0
                            // Cells are striped by position: indexes 0, 2 and 4 get white, and
                            // indexes 1 and 3 get the helper background.
                            Text(
                                text = columnModel.title ?: "",
                                modifier = Modifier
                                    .background(
                                        color = if (isEven) SColor.Global.white else SColor.Global.Helper.helper
                                    )
                                    .padding(
                                        start = 16.dp,
                                        top = 13.dp,
                                        end = 15.dp,
                                        bottom = 17.dp
                                    )
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .withTestTag("auction_detail_technical_details_tab_mtv_bottom_sheet_column_text"),
                                color = paletteColor11,
                                fontSize = 14.sp,
                                fontWeight = if (columnModel.selected) FontWeight.Bold else FontWeight.Normal,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }

            // Aligned to the bottom center and sized to the row's height, the divider runs down
            // the middle of the table, and the 9dp top padding shortens the drawn line at the top.
            // It falls on a column boundary only when there are two headers.
            Divider(
                color = paletteColor17,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .height(height.value)
                    .width(width = 1.dp)
                    .padding(top = 9.dp)
                    .withTestTag("auction_detail_technical_details_tab_mtv_bottom_sheet_divider")
            )
        }

        Text(
            text = model?.disclaimerText ?: "",
            color = paletteColor11,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .background(color = SColor.Global.Helper.helper)
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 12.dp, end = 12.dp, top = 10.dp, bottom = 10.dp)
                .withTestTag("auction_detail_technical_details_tab_mtv_bottom_sheet_disclaimer_text")
        )

        Divider(
            thickness = 1.dp,
            color = paletteColor17,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .withTestTag("auction_detail_technical_details_tab_mtv_bottom_sheet_divider")
        )

        SecondaryButton(
            data = SecondaryButtonData(
                label = stringResource(id = com.jalvera.common.feature.R.string.e3),
                action = onCloseClicked
            ).apply {
                // The modifier is set on the data object after construction, through apply.
                modifier = Modifier
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 16.dp)
                    .withTestTag("auction_detail_technical_details_tab_mtv_bottom_sheet_button")
            }
        )
    }
}
