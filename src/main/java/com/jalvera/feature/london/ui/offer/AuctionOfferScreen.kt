/*
 * Compose UI and helpers for an auction offer screen. AuctionOfferScreen shows a spinner until the
 * view model has finished loading and holds a bid list with an id. It then draws the offer content
 * and a single modal bottom sheet, whose contents follow a shared bottomSheetType state; each
 * show() call in this file sets that type first. View model flows are collected as lifecycle-aware
 * state, and lifecycle events drive sound, the refresh on resume and popping the back stack.
 * Top-level vars keep their state for the whole process rather than per composition. The remaining
 * functions are sheet bodies, status bars, a bid row and input handlers that read or write
 * AuctionOfferViewModel.
 */
@file:JvmName("AuctionOfferScreenFileKt")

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
import android.media.MediaPlayer
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.text.input.TextInputService
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.jalvera.common.feature.extensions.rememberLifecycleEvent
import com.jalvera.common.extensions.setTestTag
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.SahiScreen
import kotlinx.coroutines.launch
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextStyle
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor19
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.common.extensions.testTag
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.graphics.ColorFilter
import com.jalvera.common.components.theme.paletteColor3
import com.jalvera.feature.london.extensions.formatCurrency
import com.jalvera.arch.ui.london.data.AutoOfferMode
import com.jalvera.feature.london.ui.theme.mediumLightGray
import androidx.compose.material.Divider
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.theme.getPaletteColor17
import com.jalvera.feature.london.ui.offer.data.BidOfferItemModel
import androidx.compose.material.Surface
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButton
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButtonData


/**
 * Top-level mutable flag that starts as true; as a file-level property it is one value shared by
 * every caller in the process, not per screen instance.
 */
var isBottomSheetShown = true

/**
 * Top-level mutable flag that starts as false and is shared process-wide in the same way as
 * isBottomSheetShown.
 */
var isSheetClosed = false

/**
 * Sheet body for the auction-ending info. Its title, icon, message and primary label all come from
 * the current AuctionEndingStatus, combined with whether auto offer is active and whether an offer
 * is selected. The primary click goes through onAuctionEndingSheetAction, so the label chosen here
 * and the action taken there follow the same branches.
 */
@Composable
fun AuctionEndingInfoBottomSheetContent(
    onDismiss: () -> Unit,
    onSkip: () -> Unit,
    onMakeOffer: () -> Unit,
    model:AuctionOfferViewModel = hiltViewModel()
) {
    // Collected with lifecycle awareness, so a new status recomposes this sheet and collection
    // stops while the lifecycle is below started.
    val status = model.auctionEndingStatus.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // getBottomSheetTitle yields a nullable resource id, and the ?.let leaves the title null when
    // it does. Primary label example: auto offer active gives the auto offer text; inactive with a
    // selected offer gives the make offer text; inactive with no selection gives the auto offer
    // text again.
    SBottomSheetContentLayout(
        title = toAuctionEndingStatus(status).getBottomSheetTitle(false, model.isAutoOfferActive())?.let { context.getString(it, model.getBottomSheetTitleArgument()) },
        imageRes = toAuctionEndingStatus(status).getBottomSheetIcon(model.isAutoOfferActive()),
        messageRes = toAuctionEndingStatus(status).getBottomSheetSubTitle(false, model.getSelectedOffer() == null, model.isAutoOfferActive()),
        primaryButtonRes = if (model.isAutoOfferActive() == true || model.getSelectedOffer() == null) R.string.auto_offer_primary_button_text else R.string.make_offer_primary_button_text,
        secondaryButtonRes = com.jalvera.common.feature.R.string.button_give_up,
        onPrimaryClick = {
            onAuctionEndingSheetAction(model, onSkip, onMakeOffer)
        },
        onSecondaryClick = onDismiss
    )
}

/**
 * Casts the State's value at runtime, so a null value or a value of another type throws here
 * instead of returning. The suppression only silences the compiler warning.
 */
@Suppress("UNCHECKED_CAST")
fun toAuctionEndingStatus(status: State<*>) = status.value as AuctionEndingStatus

/**
 * Status row made of an optional icon, a title and a subtitle. Each part is drawn only when its
 * argument is non-null, so calling it with no arguments renders an empty padded white row.
 */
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
        // 20dp square icon with a 9dp gap before the text column; skipped entirely when resId is
        // null.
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
            // A null titleColor falls back to palette colour 15, read through its getter at
            // composition time.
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
            // Subtitle sits 10dp below the title and always uses palette colour 19 at 12sp.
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

/**
 * && binds tighter than ||, giving three alternatives: manual mode with bidTextValue 0 and
 * currentTimeSecondLeft not -1; manual mode with bidTextValue 1 and endingEndDate above 0; or auto
 * mode with ongoingEndDate above 0. Null dates count as 0. Example: auto off, bidTextValue 1,
 * endingEndDate null gives false; auto on with ongoingEndDate 5 gives true whatever the other
 * values are.
 */
fun canShowAuctionAction(
    isAutoOfferEnabled: Boolean,
    bidTextValue: Int,
    ongoingEndDate: Long?,
    currentTimeSecondLeft: Int,
    endingEndDate: Long?,
) =
    !isAutoOfferEnabled && bidTextValue == 0 && currentTimeSecondLeft != -1 || !isAutoOfferEnabled && bidTextValue == 1 && (endingEndDate
        ?: 0) > 0 || isAutoOfferEnabled && (ongoingEndDate ?: 0) > 0

/**
 * Branch order matters. An active auto offer wins even when an offer is selected, and == true
 * treats a null answer as inactive. Only a selected offer with auto offer inactive calls
 * onMakeOffer; every other case calls onSkip.
 */
fun onAuctionEndingSheetAction(
    model: AuctionOfferViewModel,
    onSkip: () -> Unit,
    onMakeOffer: () -> Unit
) {
    when {
        model.isAutoOfferActive() == true -> {
            onSkip()
        }
        model.getSelectedOffer() != null -> {
            onMakeOffer()
        }
        else -> {
            onSkip()
        }
    }
}

/**
 * Before submitting, in auto mode an ongoingEndDate of exactly 0L flags the auto offer as invalid.
 * In manual mode with selection type 1 the typed input is cleared. submitOffer runs on every path
 * afterwards.
 */
fun onAuctionEndingCheck(
    context: Context,
    ongoingEndDate: Long?,
    offerInputValue: MutableState<String>,
    isAutoOfferInvalid: MutableState<Boolean>,
    model: AuctionOfferViewModel
) {
    if (model.isAutoOfferEnabled().value) {
        if (ongoingEndDate == 0L) {
            isAutoOfferInvalid.value = true
        }
    } else if ((model.offerSelectionType().value) == 1) {
        // Only reached when auto offer is disabled, so the auto-offer invalid flag is never
        // touched here.
        offerInputValue.value = ""
    }
    // The double negation reduces to auto offer enabled AND ongoingEndDate != 0L. Examples:
    // enabled with 0L gives false; enabled with null gives true, because null differs from 0L;
    // disabled always gives false. The first lambda calls refreshOffer and the second calls
    // onOfferSubmitted with the context.
    model.submitOffer((model.isAutoOfferEnabled().value.not() || ongoingEndDate == 0L).not(),
        {
            refreshOffer(model)
        }, {
            onOfferSubmitted(model,context)
        })
}


// Whether the auction ending info sheet was already shown for the current auction.
private var isAuctionEndingInfoShown = false

// Whether the auction sound may play; cleared while the screen is paused.
private var isSoundPlayable = true

/**
 * Overwritten from LocalTextInputService on every composition of AuctionOfferScreen, so it holds
 * the latest value for the process.
 */
private var textInputService: TextInputService? = null

/**
 * Paused on ON_PAUSE; the safe call makes that a no-op while it is null.
 */
private var mediaPlayer: MediaPlayer? = null

// When set, stopping the screen does not pop it from the back stack.
private var isExternalScreenOpened = false

/**
 * Entry composable for the offer screen. It gates everything on loading, recomputes the
 * auction-expired and ending-info-shown state on each recomposition of the loaded branch, wires
 * the content callbacks to the shared sheet state, and routes back presses by priority.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AuctionOfferScreen(
    navController: NavHostController,
    navigateToAuctionList: () -> Unit,
    openMyAccountActivity: () -> Unit,
    viewModel: AuctionOfferViewModel = hiltViewModel()
) {

    // The bridge supplies preference keys and lookups, the expiry check and the stored onboarding
    // flag used below.
    val legacyAppBridge = LocalLegacyAppBridge.current
    // Used as the key of the first LaunchedEffect, so each new lifecycle event restarts that
    // effect.
    val lifecycleEvent = rememberLifecycleEvent()
    textInputService = LocalTextInputService.current
    val isLoading = viewModel.isLoading.collectAsStateWithLifecycle()
    val auctionBidListModel = viewModel.auctionBidList.collectAsStateWithLifecycle()
    val auctionEndingStatus = viewModel.auctionEndingStatus.collectAsStateWithLifecycle()
    val isOfferInputActive = viewModel.isOfferInputActive.collectAsStateWithLifecycle()
    val isAutoOfferMode = viewModel.isAutoOfferMode.collectAsStateWithLifecycle()
    // Read as a plain Boolean at composition, so the lifecycle effect sees the value from the
    // composition that launched it.
    val isSoundEnable = viewModel.isSoundEnabled.collectAsStateWithLifecycle().value

    // ON_RESUME is handled only when sound is enabled; it re-allows sound and refreshes once if a
    // previous stop requested it. ON_STOP marks a refresh as due and pops the screen unless an
    // external screen is open. ON_PAUSE blocks sound and pauses the player.
    LaunchedEffect(lifecycleEvent) {
        if (isSoundEnable && lifecycleEvent == Lifecycle.Event.ON_RESUME) {
            isSoundPlayable = true
            if (viewModel.shouldRefreshOnResume.value) {
                // The flag is cleared before refreshData, so later resumes do not refresh again
                // until another ON_STOP sets it.
                viewModel.shouldRefreshOnResume.value = false
                viewModel.refreshData()
            }
        } else if (lifecycleEvent == Lifecycle.Event.ON_STOP) {
            viewModel.shouldRefreshOnResume.value = true
            if (!isExternalScreenOpened) {
                // Going to the background closes this screen; setting isExternalScreenOpened keeps
                // it on the back stack instead.
                navController.popBackStack()
            }
        } else if (lifecycleEvent == Lifecycle.Event.ON_PAUSE) {
            isSoundPlayable = false
            mediaPlayer?.pause()
        }
    }

    // Runs once when the screen enters composition. At that point the bid list may still be null,
    // and the safe calls then pass the text "null" for both parts of the key.
    LaunchedEffect(Unit) {
        isAuctionEndingInfoShown = legacyAppBridge.containsKey(
            legacyAppBridge.resolveValue(
                auctionBidListModel.value?.id.toString(),
                auctionBidListModel.value?.minPriceExceed.toString()
            )
        )
    }

    // The content branch needs both loading finished and a non-null id. State remembered inside
    // it, such as the sheet state, the scope and the type, is dropped if the screen falls back to
    // loading.
    if (!isLoading.value && auctionBidListModel.value?.id != null) {
        // A missing end time is passed to isExpired as -1L.
        val endDate = auctionBidListModel.value?.endTime ?: -1L
        // Runs on every recomposition of this branch, so the expired flag is pushed again each
        // time.
        viewModel.updateAuctionExpired(legacyAppBridge.isExpired(endDate))
        // skipPartiallyExpanded keeps the sheet either hidden or fully expanded, with no half-open
        // stop.
        val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // The lookup is repeated on each recomposition with the same key shape as the
        // LaunchedEffect above. The key combines id and minPriceExceed, so a different
        // minPriceExceed for the same auction is looked up separately.
        isAuctionEndingInfoShown = legacyAppBridge.containsKey(
            legacyAppBridge.resolveValue(
                auctionBidListModel.value?.id.toString(),
                auctionBidListModel.value?.minPriceExceed.toString()
            )
        )
        // Bound to this branch's composition and needed because show() and hide() are suspend
        // functions.
        val scope = rememberCoroutineScope()

        // Starts from the stored onboarding preference (the bridge's isConnected reads it), so once
        // it is saved the onboarding below is not shown automatically again.
        val isAutoOfferInfoShown = remember { mutableStateOf(legacyAppBridge.isConnected()) }
        // Passed to the content and used to hide the keyboard before the offer mode switches.
        val keyboardService = LocalTextInputService.current
        // A single sheet serves every purpose; its body follows this value, which starts at the
        // onboarding type.
        val bottomSheetType = remember { mutableStateOf<BottomSheetType?>(BottomSheetType.AUTO_OFFER_ONBOARDING) }

        SahiScreen(viewModel) {
            // Positional arguments: the second is the auto-offer toggle, and the fourth opens the
            // onboarding sheet on request.
            AuctionOfferContent(
                navController,
                {
                    keyboardService?.hideSoftwareKeyboard()
                    // Leaving auto mode is confirmed through the exit sheet. Entering it is
                    // immediate and also sends a tracking event.
                    if (isAutoOfferMode.value) {
                        bottomSheetType.value = BottomSheetType.AUTO_OFFER_EXIT
                        scope.launch { bottomSheetState.show() }
                    } else {
                        viewModel.trackEvent("AuctionOfferPage", "AutoOfferModeSelected")
                        viewModel.updateOfferMode(true)
                    }
                },
                keyboardService,
                {
                    bottomSheetType.value = BottomSheetType.AUTO_OFFER_ONBOARDING
                    scope.launch { bottomSheetState.show() }
                },
                navigateToAuctionList,
                openMyAccountActivity,
                bottomSheetState,
                bottomSheetType
            )

            // The modal is composed only while the state reports visible. onDismissRequest runs no
            // action and dragHandle draws nothing.
            if (bottomSheetState.isVisible) {
                ModalBottomSheet(
                    onDismissRequest = {},
                    sheetState = bottomSheetState,
                    shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp),
                    containerColor = SColor.Global.surface,
                    dragHandle = {}
                ) {
                    AuctionOfferBottomSheet(
                        bottomSheetType = bottomSheetType,
                        viewModel = viewModel,
                        scope = scope,
                        bottomSheetState = bottomSheetState,
                        navigateToAuctionList = navigateToAuctionList,
                        openMyAccountActivity = openMyAccountActivity,
                        navController = navController,
                        isAutoOfferInfoShown = isAutoOfferInfoShown
                    )
                }
            }
        }

        // snapshotFlow emits only when isVisible changes, so the view model gets one update per
        // transition. The Unit key starts the collection once while this branch stays composed.
        LaunchedEffect(Unit) {
            // On bottom sheet visibility change
            snapshotFlow { bottomSheetState.isVisible }.collect { isVisible ->
                viewModel.updateBottomSheetVisibility(isVisible)
            }
        }

        // Back presses follow a priority order: first close an open sheet, then leave offer input
        // mode, and only then pop the screen.
        BackHandler {
            if (bottomSheetState.isVisible) {
                if (isAutoOfferMode.value) {
                    // Marks onboarding as seen when the sheet is closed with back in auto mode, so
                    // the onboarding block below does not open it again on the next recomposition.
                    isAutoOfferInfoShown.value = true
                }
                scope.launch { bottomSheetState.hide() }
            } else if (isOfferInputActive.value) {
                viewModel.updateOfferMode(false)
            } else {
                navController.popBackStack()
            }
        }

        // Shows the auto offer onboarding once while auto offer mode is active.
        if (isAutoOfferMode.value && !isAutoOfferInfoShown.value) {
            // This runs during composition, not in an effect, so it is evaluated on each
            // recomposition while the condition holds.
            bottomSheetType.value = BottomSheetType.AUTO_OFFER_ONBOARDING
            scope.launch {
                bottomSheetState.show()
                // The preference is written only after show() resumes; if the coroutine is
                // cancelled first, nothing is stored.
                legacyAppBridge.setPreference("AUTO_OFFER_INFO_BOTTOM_SHEET_SHOWN", true)
            }
        }

        // A null skipAuctionEndingInfo counts as not skipping. The flag is set before show() is
        // launched, so the next recomposition does not enter this block again.
        if (auctionEndingStatus.value.isAuctionEnded() &&
            !isAuctionEndingInfoShown &&
            viewModel.skipAuctionEndingInfo != true
        ) {
            isAuctionEndingInfoShown = true
            // Writes the same key that the containsKey lookup above reads, tying the shown flag to
            // this auction id and minPriceExceed pair.
            legacyAppBridge.setPreference(
                key = legacyAppBridge.resolveValue(
                    auctionBidListModel.value?.id.toString(),
                    auctionBidListModel.value?.minPriceExceed.toString()
                ),
                value = true
            )
            bottomSheetType.value = BottomSheetType.AUCTION_ENDING_INFO
            scope.launch { bottomSheetState.show() }
        }
    } else {
        // Shown while loading, or while no bid list id is available yet: a full-size surface with
        // a centred spinner.
        Box(
            Modifier
                .fillMaxSize()
                .background(SColor.Global.surface)
                .setTestTag("loading_screen"),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }

}


/**
 * Fixed-content sheet; only a title, a message and a primary button resource with its action are
 * supplied.
 */
@Composable
internal fun AuctionOtpErrorBottomSheet(
    onPrimaryAction: () -> Unit
) {
    // The primary button is the way out of this sheet.
    SBottomSheetContentLayout(
        titleRes = com.jalvera.feature.london.R.string.O2,
        messageRes = com.jalvera.feature.london.R.string.N2,
        primaryButtonRes = com.jalvera.common.feature.R.string.b3,
        onPrimaryClick = onPrimaryAction
    )
}

/**
 * Fixed-content sheet whose single primary button calls onDismiss; it uses the same button text
 * resource as the OTP error sheet.
 */
@Composable
internal fun AuctionStreamingPauseInfoBottomSheetContent(
    onDismiss: () -> Unit
) {
    SBottomSheetContentLayout(
        titleRes = com.jalvera.feature.london.R.string.m1,
        messageRes = com.jalvera.feature.london.R.string.l1,
        primaryButtonRes = com.jalvera.common.feature.R.string.b3,
        onPrimaryClick = onDismiss
    )
}

/**
 * Declared on KeyboardActionScope so it can be called inside keyboard action lambdas. The
 * parameter shadows the private top-level textInputService, so the passed-in service is the one
 * hidden.
 */
internal fun KeyboardActionScope.hideKeyboardOnAction(textInputService: TextInputService?) {
    textInputService?.hideSoftwareKeyboard()
}

internal fun onOfferInputFocusChanged(
    isFocusedState: MutableState<Boolean>,
    focusState: FocusState
) {
    // isFocused is true only while the field itself holds focus, not when only a child of it does.
    isFocusedState.value = focusState.isFocused
}

/**
 * Strips every non-digit character, then stores the result both as text and as a Long. Input
 * longer than the digit limit is dropped and both states keep their old values. The offer error is
 * cleared on every call, accepted or not.
 */
internal fun onDigitsInputChanged(
    viewModel: AuctionOfferViewModel,
    offerInputDigitsState: MutableState<String>,
    input: String
) {
    // Example: "1.250 TL" becomes "1250", which sets the amount to 1250L. Input with no digits
    // becomes "", which sets the amount to null.
    val digitsOnly = buildString {
        input.forEach { char ->
            if (char.isDigit()) {
                append(char)
            }
        }
    }
    // At most 18 digits, so the value always fits in a Long
    if (digitsOnly.length <= 18) {
        // An empty string maps to null, meaning no amount; the ?: 0L branch maps a string
        // toLongOrNull cannot parse to 0.
        viewModel.offerAmountFlow.value =
            if (digitsOnly.isEmpty()) null else digitsOnly.toLongOrNull() ?: 0L
        offerInputDigitsState.value = digitsOnly
    }
    viewModel.refreshOfferState(errorMessage = null)
}

/**
 * Same layout and test tags as BidStatusBar, but it uses the testTag extension and palette colour
 * properties. The description is rendered through HtmlText, so markup in it is interpreted instead
 * of shown literally.
 */
@Composable
internal fun AuthDocumentStatusBar(
    iconRes: Int? = null,
    title: String? = null,
    titleColor: androidx.compose.ui.graphics.Color? = null,
    description: String? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(SColor.Global.white)
            .padding(18.dp)
            .testTag("auction_status_bar_row"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // 20dp square icon with a 9dp end gap, drawn only when iconRes is non-null.
        iconRes?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 9.dp)
                    .width(20.dp)
                    .height(20.dp)
                    .testTag("auction_status_bar_icon"),
                contentScale = ContentScale.Fit
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            title?.let {
                Text(
                    text = it,
                    modifier = Modifier.testTag("auction_status_bar_title"),
                    color = titleColor ?: paletteColor15,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            description?.let {
                // HTML rendering of the description, 10dp below the title, in palette colour 19 at
                // 12sp.
                HtmlText(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .testTag("auction_status_bar_subtitle"),
                    html = it,
                    style = TextStyle(
                        color = paletteColor19,
                        fontSize = 12.sp
                    )
                )
            }
        }
    }
}


fun resetToStepOne(viewModel: AuctionOfferViewModel) {
    // Writes 1 straight into the view model's uiState, so observers of that state react on their
    // next read.
    viewModel.uiState.value = 1
}

private fun openAutoOfferEdit(viewModel: AuctionOfferViewModel) {
    // Switches the view model's auto offer state to edit mode; the edit icon in
    // AutoOfferEnabledViews calls this on click.
    viewModel.updateAutoOfferState(
        mode = AutoOfferMode.EDIT
    )
}

/**
 * Card showing the auto offer amount with an edit icon pinned to its right. Tapping the icon
 * switches the auto offer into edit mode through the view model.
 */
@Composable
fun AutoOfferEnabledViews(
    amount: Long?,
    viewModel: AuctionOfferViewModel = hiltViewModel()
) {
    // Modifier order matters here: the first padding is an 18dp outer margin above the background,
    // and the second is 16dp of inner spacing inside it.
    Box(
        modifier = Modifier
            .padding(top = 18.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(SColor.Global.Helper.background)
            .padding(16.dp)
            .withTestTag("offer_modal_auto_offer_enabled")
    ) {
        Column(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterStart)
                .withTestTag("offer_modal_auto_offer_enabled_text")
        ) {
            Text(
                text = "Verilen Otomatik Teklif",
                modifier = Modifier.withTestTag("offer_modal_auto_offer_enabled_text_title"),
                color = paletteColor15,
                fontSize = 12.sp
            )
            // formatCurrency is called on the nullable amount, so its receiver accepts null; the
            // "TL" argument is passed to it as given.
            Text(
                text = amount.formatCurrency("TL"),
                modifier = Modifier.withTestTag("offer_modal_auto_offer_enabled_text_value"),
                color = mediumLightGray,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // Edit button that switches the auto offer into edit mode
        Image(
            painter = painterResource(R.drawable.ic_edit),
            contentDescription = "offer_modal_auto_offer_enabled_edit_button",
            modifier = Modifier
                .width(14.dp)
                .height(14.dp)
                .align(Alignment.CenterEnd)
                .clickable { openAutoOfferEdit(viewModel) }
                .withTestTag("offer_modal_auto_offer_enabled_edit_button"),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(paletteColor3)
        )
    }
}


// Draws one bid offer row.

@Composable
internal fun OfferItem(item: BidOfferItemModel) {
    // Each row has two lines inside a Box on the helper background: date, increase and price
    // first, then owner and auto badge, then a divider.
    Box(
        modifier = Modifier.background(SColor.Global.Helper.helper).testTag("offer_modal_offer_item"),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp)
                .testTag("offer_modal_offer_item_column"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The three children share one Box with different alignments (start, centre and end),
            // so they are placed by alignment rather than laid out one after another.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .testTag("offer_modal_offer_item_column_box"),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .testTag("offer_modal_offer_item_column_box_row"),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.l),
                        contentDescription = "",
                        modifier = Modifier
                            .width(14.dp)
                            .height(14.dp)
                            .testTag("offer_modal_offer_item_column_box_row_image"),
                        contentScale = ContentScale.Fit,
                    )
                    // Auto offers show autoBidCreatedDate and other offers show createdDate; ==
                    // true treats a null isAutoOffer as manual, and a missing date shows as empty
                    // text.
                    Text(
                        text = if (item.isAutoOffer == true) item.autoBidCreatedDate.orEmpty() else item.createdDate.orEmpty(),
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .testTag("offer_modal_offer_item_column_box_row_text"),
                        color = getPaletteColor15(),
                        fontSize = 12.sp
                    )
                }
                // The isNullOrBlank check rules out null, which is what allows the !! below.
                if (!item.increaseAmount.isNullOrBlank()) {
                    Text(
                        text = item.increaseAmount!!,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .testTag("offer_modal_offer_item_column_box_text"),
                        color = getPaletteColor15(),
                        fontSize = 12.sp
                    )
                }
                // The price is always drawn, shows as empty text when the formatted price is null,
                // and reuses the increase text's test tag.
                Text(
                    text = item.bidPriceFormatted.orEmpty(),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .testTag("offer_modal_offer_item_column_box_text"),
                    color = getPaletteColor11(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )

            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .testTag("offer_modal_offer_item_column_box"),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .testTag("offer_modal_offer_item_column_box_row"),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Your own offer shows a highlight badge, with the background at 10% alpha of
                    // the highlight colour. Any other offer shows a tinted user icon and the
                    // userId as text.
                    if (item.isYourOffer == true) {
                        Text(
                            text = "Sizin teklifiniz",
                            modifier = Modifier
                                .wrapContentSize()
                                .background(SColor.Primitive.highlight().copy(alpha = 0.1F))
                                .padding(horizontal = 4.dp, vertical = 2.dp)
                                .testTag("offer_modal_offer_item_column_box_row_text"),
                            color = SColor.Primitive.highlight(),
                            fontSize = 11.sp
                        )
                    } else {
                        Image(
                            painter = painterResource(com.ixterio.R.drawable.k4),
                            contentDescription = "offer_modal_offer_item_column_box_row_image",
                            modifier = Modifier
                                .width(14.dp)
                                .height(14.dp)
                                .testTag("offer_modal_offer_item_column_box_row_image"),
                            contentScale = ContentScale.Fit,
                            colorFilter = ColorFilter.tint(getPaletteColor17()),
                        )
                        Text(
                            text = item.userId.toString(),
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .testTag("offer_modal_offer_item_column_box_row_text"),
                            color = getPaletteColor11(),
                            fontSize = 12.sp
                        )
                    }
                }
                // The auto badge is drawn only when isAutoOffer is exactly true.
                if (item.isAutoOffer == true) {
                    Text(
                        text = "Otomatik Teklif",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .testTag("offer_modal_offer_item_column_box_text"),
                        color = SColor.Primitive.accent(),
                        fontSize = 12.sp
                    )
                }
            }
            // A 1dp divider closes each row, 8dp below the second line.
            Divider(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(1.dp)
                    .fillMaxWidth()
                    .testTag("offer_modal_offer_item_column_divider")
            )
        }
    }
}



/**
 * Confirmation sheet for leaving auto offer mode. It has a centred title, an explanation that can
 * include the last amount bid on the user's behalf, and two equal-width buttons wired to
 * onCancelClicked and onExitClicked.
 */
@Composable
fun AutoOfferExitSheet(
    onCancelClicked: () -> Unit,
    onExitClicked: () -> Unit,
    model: AuctionOfferViewModel = hiltViewModel()
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(SColor.Global.white)
            .withTestTag("auto_offer_exit_sheet_column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .padding(start = 24.dp, top = 16.dp, bottom = 12.dp, end = 24.dp)
                .fillMaxWidth()
                .withTestTag("auto_offer_exit_sheet_title"),
            text = "Otomatik Teklif Modundan\nÇıkmak Üzeresiniz",
            color = paletteColor11,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .withTestTag("auto_offer_exit_sheet_divider"),
            color = paletteColor17
        )

        // The first paragraph gets an explicit 16sp span. The last paragraph is appended with no
        // span, so it takes the Text's own colour and 16sp size.
        val annotatedText = buildAnnotatedString {
            withStyle(style = SpanStyle(color = paletteColor11, fontSize = 16.sp)) {
                append("Otomatik moddan çıktığınızda belirlediğiniz maksimum teklif tutarına kadar sizin adınıza teklif verilmeye devam edilmez. Otomatik teklif modundayken şu ana kadar sizin adınıza yapılan teklifler geçerliliğini korur.")
            }

            // Read during composition; the last-offer line is added only when the value is
            // non-null and is inserted through a string template as-is.
            val lastOfferAmount = model.lastOfferAmount()
            if (lastOfferAmount != null) {
                // Smaller 11sp text in palette colour 15 sets the last-offer line apart from the
                // surrounding paragraphs.
                withStyle(style = SpanStyle(color = paletteColor15, fontSize = 11.sp)) {
                    append("\n\nSizin Adınıza Verilen Son Teklif: $lastOfferAmount")
                }
            }

            append("\n\nOtomatik teklif modundan çıkmak istediğinize emin misiniz?")
        }

        Text(
            modifier = Modifier
                .padding(24.dp)
                .withTestTag("auto_offer_exit_sheet_text"),
            text = annotatedText,
            color = paletteColor11,
            fontSize = 16.sp
        )

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = paletteColor17
        )

        // spacedBy puts 6dp between the buttons, and weight(1f, true) on each Surface splits the
        // remaining width into equal halves.
        Row(
            modifier = Modifier
                .padding(8.dp)
                .wrapContentHeight()
                .fillMaxWidth()
                .withTestTag("auto_offer_exit_sheet_buttons_row"),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            Surface(
                modifier = Modifier.weight(1f, true)
            ) {
                // The secondary button cancels and calls onCancelClicked.
                SecondaryButton(
                    data = SecondaryButtonData(
                        label = "Vazgeç",
                        action = onCancelClicked
                    )
                )
            }

            Surface(
                modifier = Modifier.weight(1f, true)
            ) {
                // The primary button confirms the exit and calls onExitClicked.
                PrimaryButton(
                    data = PrimaryButtonData(
                        label = "Çık",
                        action = onExitClicked
                    )
                )
            }
        }
    }
}
