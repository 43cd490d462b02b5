/*
 * Builds the Compose UI of an auction detail screen and the helpers around it: a top bar with
 * plate, voice and favorite actions, an endlessly repeating image pager, the technical-details
 * tab, a damage image, an expertise web view, and the screen composable itself.
 * AuctionDetailScreen collects the AuctionDetailViewModel's flows and shows a spinner until a
 * detail with an id has loaded. It then hands callbacks to AuctionDetailContent; each callback
 * sets a BottomSheetType and shows one shared modal sheet whose body SheetLayout draws. Top-level
 * vars (mediaPlayer, webView, soundEnabled, isAuctionStreamPaused, isAuctionVideoPlaying) are
 * process-wide state that the lifecycle handling, the back handler and the once-only ending sheet
 * read and write. The helper functions below close sheets, hide the keyboard, and send note saves,
 * deletes and updates, back presses and auction-ending confirmations to the view model or to
 * navigation.
 */
package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.ColorsPaletteColor11
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.R
import com.jalvera.common.feature.R as CommonFeatureR
import android.content.Context
import android.media.MediaPlayer
import android.webkit.WebView
import android.widget.Toast
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIcon
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIconData
import com.jalvera.common.feature.getLocalLegacyAppBridge
import com.jalvera.domain.london.model.response.detail.AuctionDetailDomainModel
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.ixterio.theme.SColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextInputService
import com.jalvera.feature.london.model.AuctionEndingStatus
import kotlin.jvm.internal.Ref
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.style.TextAlign
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.components.ui.slider.floorMod
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.model.realestateoffice.entity.london.list.BidListUserType
import com.jalvera.feature.london.ui.components.enterScaleInAnimation
import com.jalvera.feature.london.ui.components.exitScaleOutAnimation
import kotlinx.coroutines.flow.update
import androidx.compose.foundation.background
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.feature.london.ui.components.SubtitleItem
import com.jalvera.feature.london.ui.components.TitleItem
import com.jalvera.feature.london.ui.components.expandableitem.ExpandableItem
import com.jalvera.feature.london.ui.components.expandableitem.ExpandableItemData
import com.jalvera.feature.london.ui.components.sessioncard.KeyImageVerticalItem
import com.jalvera.feature.london.ui.components.sessioncard.KeyValueVerticalItem
import java.util.Locale
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.graphics.asImageBitmap
import com.google.accompanist.web.rememberWebViewState
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalTextInputService
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.common.extensions.modifierTag
import com.jalvera.common.feature.extensions.rememberLifecycleEvent
import com.jalvera.common.feature.LocalDrawerState
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.london.ui.otp.OtpValidationViewModel
import com.ixterio.icon.SIcon
import com.ixterio.moleculs.bottomsheet.SBottomSheet
import com.ixterio.moleculs.bottomsheet.SBottomSheetData
import com.ixterio.moleculs.bottomsheet.SOneActionBottomSheetData
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing
import com.ixterio.component.badge.SBadge
import com.ixterio.component.badge.SBadgePrimaryData
import com.ixterio.component.badge.SBadgeRadius
import com.ixterio.component.badge.SBadgeSize
import com.ixterio.component.button.ButtonSize
import com.ixterio.component.button.ButtonType
import com.ixterio.component.button.SButton
import com.ixterio.component.button.SButtonData
import kotlinx.coroutines.delay
import com.jalvera.feature.london.ui.regular.list.runDelayed
import android.content.Intent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import com.jalvera.common.bridge.LegacyAppNavigatorProvider


/**
 * Stateless body with two full-width rows, each clickable across its whole width, that forward
 * taps to onEditNote and onDeleteNote. It closes no sheet and changes no state itself, so any
 * hiding or type switching has to happen in those callbacks.
 */
@Composable
fun NoteOptionsBottomSheetContent(
    onEditNote: () -> Unit,
    onDeleteNote: () -> Unit
) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .withTestTag("auction_detail_technical_details_tab_mtv_note_options_bottom_sheet_content"),
        verticalArrangement = Arrangement.spacedBy(18.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .clickable { onEditNote() }
                .withTestTag("auction_detail_technical_details_tab_mtv_note_options_bottom_sheet_edit_note_row"),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The empty contentDescription leaves the icon without its own accessibility label;
            // the Text beside it in the same row names the action.
            Image(
                painter = painterResource(R.drawable.A),
                contentDescription = "",
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
                    .withTestTag("auction_detail_technical_details_tab_mtv_note_options_bottom_sheet_edit_note_icon"),
                contentScale = ContentScale.Fit,
            )

            Text(
                text = "Notu Düzenle",
                modifier = Modifier.withTestTag("auction_detail_technical_details_tab_mtv_note_options_bottom_sheet_edit_note_text"),
                color = ColorsPaletteColor11,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        }

        // This row has the same layout as the edit row above; only the icon, the label and the
        // callback differ.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .clickable { onDeleteNote() }
                .withTestTag("auction_detail_technical_details_tab_mtv_note_options_bottom_sheet_delete_note_row"),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.g),
                contentDescription = "",
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
                    .withTestTag("auction_detail_technical_details_tab_mtv_note_options_bottom_sheet_delete_note_icon"),
                contentScale = ContentScale.Fit,
            )

            Text(
                text = "Notu Sil",
                modifier = Modifier.withTestTag("auction_detail_technical_details_tab_mtv_note_options_bottom_sheet_delete_note_text"),
                color = ColorsPaletteColor11,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

/**
 * Fills the shared SBottomSheetContentLayout with a title, a message and one primary button, all
 * taken from string resources; there is no state of its own.
 */
@Composable
fun AuctionStreamingPauseInfoBottomSheetContent(
    onDismiss: () -> Unit
) {
    // The sheet's button passes onDismiss on to the caller.
    SBottomSheetContentLayout(
        titleRes = R.string.m1,
        messageRes = R.string.l1,
        primaryButtonRes = CommonFeatureR.string.b3,
        onPrimaryClick = onDismiss,
    )
}


/**
 * Top-level, so every screen instance in the process shares one reference; AuctionDetailScreen
 * only pauses it on ON_PAUSE, and the safe call skips that while it is null.
 */
var mediaPlayer: MediaPlayer? = null

@JvmField
var webView: WebView? = null
/**
 * AuctionDetailScreen sets it from whether the bridge holds the key that resolveValue gives for
 * this auction. It is forced true, and that key is stored, once the ending info sheet has been
 * shown. setAuctionSheetShown also writes it directly.
 */
var soundEnabled: Boolean = false
/**
 * Set true on ON_RESUME and false on ON_PAUSE by AuctionDetailScreen's lifecycle effect, and also
 * written by setNoteSheetShown.
 */
var isAuctionStreamPaused: Boolean = false
/**
 * Mirrors whether the bridge holds the key from getStringValue for this auction. It becomes true,
 * and that key is stored, the first time a winning user is shown the ending sheet, which stops
 * that sheet from reappearing for the winner.
 */
var isAuctionVideoPlaying: Boolean = false

/**
 * Top bar: the title column shows the auction id and, under it, the licence plate when the ending
 * status allows public data. The actions hold the voice icon wrapped in a tooltip and, except for
 * the user's own bid with a valid selected id, a favorite toggle. favoriteCollect belongs to the
 * caller; the bar flips it locally before asking the view model to toggle, so the icon changes at
 * once.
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
    // Read as state so the favorite icon recomposes on each flip. The click handler also reads it
    // to choose the toast text before the value changes.
    val isAdded = favoriteCollect.collectAsStateWithLifecycle()
    val finalizationMessageState = viewModel.finalizationMessageState.collectAsStateWithLifecycle()
    val auctionDetailState = viewModel.auctionDetailState.collectAsStateWithLifecycle().value

    // State
    val isNoteVisible = viewModel.noteVisibleState.collectAsStateWithLifecycle().value
    // The icon, and the text used as its accessibility label, both follow noteVisibleState, so
    // they change together when the flag changes.
    val noteIcon = if (isNoteVisible) R.drawable.ic_question_icon_large else R.drawable.ic_question_icon
    val noteText =
        stringResource(id = if (isNoteVisible) R.string.note_visible_text else R.string.note_hidden_text)

    // Remembered scope handed to the tooltip button, which needs a coroutine to dismiss the
    // tooltip and navigate.
    val bidDetailTooltipCoroutineScope = rememberCoroutineScope()

    TopAppBar(
        title = {
            Column(
                modifier = Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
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
                    // showPublicData receives true only when isOwnBid is exactly true; a null
                    // isOwnBid counts as not own.
                    val isVisible = auctionEndingStatus?.showPublicData(viewModel.isOwnBid == true)

                    // A null ending status leaves isVisible null, which hides the plate in the
                    // same way false does; a null licensePlate skips the whole block.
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
                // toolTipState comes from the caller, so whoever owns it decides when the voice
                // tooltip is up. The tooltip's button dismisses it.
                TooltipBox(
                    positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                    tooltip = {
                        BidDetailVoiceTooltipContent(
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

                // The favorite icon is hidden only when the selected bid id is valid and isOwnBid
                // is true. A null result from isLongValid counts as invalid, so the icon shows.
                if (!(legacyAppBridge.isLongValid(viewModel.selectedBidId) == true) || viewModel.isOwnBid != true) {
                    Image(
                        painter = painterResource(
                            id = if (isAdded.value) com.jalvera.common.feature.R.drawable.as24_ic_extract_favorite_list else com.jalvera.common.feature.R.drawable.as24_ic_add_favorite_list
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable {
                                // Taps on a finalized auction do nothing: there is no toast, no
                                // local flip and no view model call.
                                if (auctionDetailState?.status != AuctionStatus.FINALIZED) {
                                    // The text is picked from the value before the flip, so it
                                    // describes the change the tap is about to make.
                                    Toast.makeText(
                                        context,
                                        if (isAdded.value) "Araç favoriden çıkarıldı." else "Araç favoriye eklendi.",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    // The flip happens before toggleFavorite and before the log.
                                    // For example, false becomes true, the icon switches right
                                    // away, and the check below logs AddMyFavoriteClicked.
                                    favoriteCollect.value = !favoriteCollect.value
                                    viewModel.toggleFavorite()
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
 * Content of the voice tooltip: one small button whose click runs in the passed scope, dismissing
 * the tooltip first and then navigating through the bridge to the voice page.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BidDetailVoiceTooltipContent(
    coroutineScope: CoroutineScope,
    toolTipState: TooltipState,
    legacyAppBridge: LegacyAppBridgeProvider
) {
    SButton(SButtonData(
        text = "Sesli Anlat",
        leadingIcon = R.drawable.as24_ic_voice_feature,
        buttonSize = ButtonSize.SMALL,
        onClick = {
            coroutineScope.launch {
                toolTipState.dismiss()
                legacyAppBridge.navigateToVNS(PagePath.VoiceOfJalvera)
            }
        }
    ))
}

/**
 * The voice icon itself. A tap builds navigation details from the bridge colour and the auction's
 * descriptions, opens the voice page, and logs a click event whose name depends on whether the
 * note is visible.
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
                val palette = legacyAppBridge.carColor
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

                // The event name reflects the state before the tap: HideVOSInfoClicked when the
                // note was visible, VOSInfoClicked otherwise.
                viewModel.sendNoteEdrLog(
                    "AuctionDetailPage",
                    if (isNoteVisible) "HideVOSInfoClicked" else "VOSInfoClicked",
                    viewModel.auctionId
                )
            }
    )
}


/**
 * Teardown for a dismissed note sheet: it cancels the length toast, hides the keyboard, hides the
 * sheet, and tells the view model to drop the edit. The hide is launched, so cancelNoteEdit runs
 * right away rather than after the hide animation.
 */
fun onSheetHidden(
    toast: Toast,
    state: SheetState,
    inputService: TextInputService?,
    viewModel: AuctionDetailViewModel,
    scope: CoroutineScope
) {
    toast.cancel()
    inputService?.hideSoftwareKeyboard()

    scope.launch {
        // The visibility check skips the hide call when the sheet is already down, so this is
        // harmless on repeated calls.
        if (state.isVisible) {
            state.hide()
        }
    }
    viewModel.cancelNoteEdit()
}

/**
 * Confirm path with the same teardown as onSheetHidden, followed by routing by sheet type.
 * ADD_NOTE always calls saveNote, even for a null or blank message. Any other type deletes on a
 * null or blank message and updates otherwise. For example, editing an existing note down to
 * spaces calls deleteNote, not updateNote.
 */
internal fun submitNoteSheet(
    toast: Toast,
    state: SheetState,
    inputService: TextInputService?,
    viewModel: AuctionDetailViewModel,
    context: Context,
    bottomSheetType: MutableState<BottomSheetType?>,
    message: String?,
    scope: CoroutineScope,
) {
    toast.cancel()
    inputService?.hideSoftwareKeyboard()

    scope.launch {
        if (state.isVisible) {
            state.hide()
        }
    }
    // Only ADD_NOTE takes the save branch; every other value, including null, counts as editing an
    // existing note.
    if (bottomSheetType.value == BottomSheetType.ADD_NOTE) {
        viewModel.saveNote(viewModel.auctionId, message, context)
    } else {
        if (message.isNullOrBlank()) {
            viewModel.deleteNote(viewModel.auctionId, context, "Not başarıyla düzenlendi.")
        } else {
            viewModel.updateNote(viewModel.auctionId, message, context)
        }
    }
}

// Shows the length warning once, until the note fits the limit again.
private fun checkNoteLength(
    newValue: String,
    isNoteLengthValid: Ref.BooleanRef,
    toast: Toast,
    viewModel: AuctionDetailViewModel,
) {
    // 200 characters is the limit. Text at or under it is stored as the draft and re-arms the
    // warning. Longer text never reaches setNoteDraft, so the draft keeps its last accepted value.
    // For example, the 201st character shows the toast and keeps the 200-character draft, and the
    // 202nd shows nothing more.
    if (newValue.length <= 200) {
        toast.cancel()
        isNoteLengthValid.element = true
        viewModel.setNoteDraft(newValue)
    } else if (isNoteLengthValid.element) {
        isNoteLengthValid.element = false
        toast.show()
    }
}

/**
 * The null-safe call makes this a no-op when no text input service is available.
 */
private fun hideKeyboard(inputService: TextInputService?) {
    inputService?.hideSoftwareKeyboard()
}

/**
 * Plain read of the state's current value; inside a composable, that read subscribes the caller to
 * changes.
 */
private fun State<Boolean>.getStateBoolean(): Boolean = this.value

private fun State<AuctionEndingStatus>.getAuctionEndingStatus(): AuctionEndingStatus = this.value


/**
 * Fixed page count for the image pager. The images repeat across these 500 pages, so there is room
 * to swipe many times in either direction whatever the real image count is.
 */
private const val IMAGE_MOCK_COUNT = 500
var isAuctionMediaReady: Boolean = false

/**
 * Image carousel with overlays: the auction's images repeat across IMAGE_MOCK_COUNT pages, a
 * placeholder icon shows when there are none, a seller-type badge sits top-left, an add-note
 * button sits top-right, and a page counter sits at the bottom. The view model's paginationState
 * pair holds a page and a flag asking the pager to jump there.
 */
@Composable
fun BidImagesPager(
    onAddNoteClick: () -> Unit,
    onImageClick: (Int, List<String>?) -> Unit,
    viewModel: AuctionDetailViewModel = hiltViewModel()
) {
    val scope = rememberCoroutineScope()
    val appBridge = LocalLegacyAppBridge.current

    // first is the target page and second is the pending-jump flag. rememberPagerState takes
    // initialPage only when the state is first created, so later changes arrive through the jump
    // below.
    val imagePagerIndex by viewModel.paginationState.collectAsStateWithLifecycle()
    val pagerState = rememberPagerState(
        initialPage = imagePagerIndex.first,
        pageCount = { IMAGE_MOCK_COUNT },
    )
    val note by viewModel.noteTextFlow.collectAsStateWithLifecycle()
    val auction by viewModel.auctionDetailState.collectAsStateWithLifecycle()

    // This runs on every recomposition. The flag is cleared before the scroll, so only one run
    // performs the jump: (37, true) scrolls to page 37 once and leaves (37, false).
    scope.launch {
        if (imagePagerIndex.second) {
            viewModel.paginationState.update { it.copy(second = false) }
            pagerState.scrollToPage(imagePagerIndex.first)
        }
    }

    val images = auction?.images

    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(bottom = 15.dp)
            .withTestTag("auction_detail_images_pager"),
        contentAlignment = Alignment.TopStart,
    ) {
        // isNullOrEmpty covers both a null auction or image list and an empty list, and both show
        // the placeholder icon instead of a pager.
        if (!images.isNullOrEmpty()) {
            val size = images.size
            // 500 minus 500 mod size is always a multiple of size, so subtracting it leaves page
            // mod size unchanged. With 3 images, floorMod(500, 3) is 2, the offset is 498 (166
            // times 3), page 0 shows image 0, and page 4 gives floorMod(-494, 3) = 1.
            val offset = IMAGE_MOCK_COUNT - floorMod(IMAGE_MOCK_COUNT, size)
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .height(260.dp)
                    .fillMaxWidth()
                    .withTestTag("auction_detail_images_pager_horizontal_pager"),
                verticalAlignment = Alignment.Top,
            ) { page ->
                // Pages repeat over the image list; the offset lines the start page up with the first image
                val index = floorMod(page
                    .minus(offset), size)
                SahiAsyncImage(
                    SahiAsyncImageData(
                        url = images.getOrNull(index)?.url,
                        null,
                        contentScale = ContentScale.Crop,
                        tbCookies = appBridge.getHeaders(),
                    ).apply {
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable {
                                // The handler gets the raw pager page (0 to 499), not the image
                                // index, together with every image's mega photo URL. Null URLs
                                // become empty strings, so list positions still match image
                                // positions.
                                onImageClick(page, images.map { it.megaPhotoUrl.orEmpty() })
                            }
                            .withTestTag("auction_detail_images_pager_image")
                    },
                )
            }
        } else {
            Icon(
                modifier = Modifier
                    .padding(vertical = 102.dp)
                    .height(55.28.dp)
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .withTestTag("auction_detail_no_image_icon"),
                painter = painterResource(R.drawable.ic_no_image),
                contentDescription = "",
                tint = paletteColor17,
            )
        }
        // Badge choice: corporate representatives get the corporate badge, corporate seller
        // contacts get no badge, and everyone else gets the brokerage badge. userType is a string
        // and is compared with the enum constant's name.
        if (auction?.isCorporateRepresentative == true) {
            AnimatedVisibility(
                modifier = Modifier
                    .padding(start = 16.dp, top = 10.dp)
                    .wrapContentWidth()
                    .width(94.dp),
                visible = true,
                enter = enterScaleInAnimation(),
                exit = exitScaleOutAnimation(),
            ) {
                SBadge(SBadgePrimaryData(
                    text = stringResource(com.jalvera.common.R.string.corporate_representative),
                    modifier = Modifier
                        .width(Spacing.Primitive.space2 * 47),
                    leading = null, trailing = null, size = SBadgeSize.MEDIUM, radius = SBadgeRadius.FULL
                ))
            }
        } else {
            if (auction?.userType != BidListUserType.CORPORATE_SELLER_CONTACT.name) {
                AnimatedVisibility(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 10.dp)
                        .wrapContentWidth()
                        .width(94.dp),
                    visible = auction?.isCorporateRepresentative != true &&
                        auction?.userType != BidListUserType.CORPORATE_SELLER_CONTACT.name,
                    enter = enterScaleInAnimation(),
                    exit = exitScaleOutAnimation(),
                ) {
                    SBadge(SBadgePrimaryData(
                        text = stringResource(com.jalvera.common.R.string.brokerage_seller),
                        modifier = Modifier.width(Spacing.Primitive.space2 * 47),
                        leading = null, trailing = null, size = SBadgeSize.MEDIUM, radius = SBadgeRadius.FULL
                    ))
                }
            }
        }

        // The add-note button appears only when the selected bid id is not valid; a null result
        // from isLongValid counts as not valid.
        if (appBridge.isLongValid(viewModel.selectedBidId) != true) {
            AnimatedVisibility(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 10.dp, end = 10.dp)
                    .wrapContentSize()
                    .withTestTag("auction_detail_images_pager_add_note_button"),
                visible = (note ?: "").isBlank(),
                enter = enterScaleInAnimation(),
                exit = exitScaleOutAnimation(),
            ) {
                Surface(
                    modifier = Modifier
                        .wrapContentSize()
                        .clickable {
                            // The surface and the icon button inside it both call onAddNoteClick,
                            // so a tap anywhere on the rounded area opens the note flow.
                            onAddNoteClick()
                        }
                        .withTestTag("auction_detail_images_pager_add_note_button_surface"),
                    shape = RoundedCornerShape(15.dp),
                    color = SColor.Global.white.copy(alpha = 0.5f),
                ) {
                    SButton(SButtonData(
                        type = ButtonType.ICON,
                        leadingIcon = R.drawable.ic_add_note,
                        onClick = onAddNoteClick,
                    ))
                }
            }
        }
        // The counter is shown only for a non-empty image list, which also makes pageCount below
        // non-zero for floorMod.
        if (!images.isNullOrEmpty()) {
            Surface(
                modifier = Modifier
                    .padding(4.dp)
                    .wrapContentSize()
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 15.dp)
                    .withTestTag("auction_detail_images_pager_page_number"),
                shape = RoundedCornerShape(20.dp),
                color = Color.Black.copy(alpha = 0.5f),
            ) {
                val pageCount = images.size
                // The same modulo as the pages gives a 1-based position; with 3 images and
                // currentPage 4 the text reads 2 / 3.
                val page = floorMod(pagerState.currentPage, pageCount) + 1
                val text = "$page / ${pageCount}"
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(horizontal = 5.dp, vertical = 2.dp)
                        .withTestTag("auction_detail_images_pager_page_number_text"),
                    color = SColor.Global.white,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Renders tab index 2 of the detail. Each section gets an uppercase title, an optional info text,
 * and, depending on section.type, either key-value rows or expandable equipment groups. Any other
 * type shows only its title and info. Expanded groups are remembered per group id and are lost
 * when this composable leaves composition.
 */
@Composable
fun TechnicalDetailsTab(
    onMtvInfoClicked: () -> Unit,
    model: AuctionDetailViewModel = hiltViewModel()
) {
    val uiState = model.auctionDetailState.collectAsStateWithLifecycle().value
    // getOrNull returns null when there are fewer than three tabs; then no sections render, only
    // the bottom spacer.
    val sections = uiState?.tabs?.getOrNull(2)
    // Ids of the equipment groups that are currently expanded
    val openItems = remember { mutableStateListOf<String?>() }

    Column(
        modifier = Modifier.background(SColor.Global.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        sections?.sections?.forEach { section ->
            section.title?.let {
                // The Turkish locale decides casing, so a dotted lowercase i becomes a dotted
                // capital İ rather than a plain I.
                TitleItem(it.uppercase(Locale("tr", "TR")))
            }
            section.infoText?.let { SubtitleItem(it) }

            if (section.type == "DESCRIPTION_LIST") {
                section.elements?.forEachIndexed { index, item ->
                    val props = BidAttrs(
                        subTitle = if (!item.subTitle.isNullOrEmpty()) " (${item.subTitle})" else null,
                        title = item.title,
                        value = item.text
                    )
                    // Only the element with this id is drawn as the MTV row with the info
                    // callback; every other element is a plain key-value row.
                    if (item.id == "VEHICLE_TECHNICAL_DETAILS_OVERVIEW_MTV") {
                        MtvItem(props, onMtvInfoClicked)
                    } else {
                        // The flag is true only for the final element of the section.
                        KeyValueVerticalItem(props, index == section.elements?.lastIndex)
                    }
                }
            }

            if (section.type == "VEHICLE_EQUIPMENT_LIST") {
                section.groups?.forEach { group ->
                    val isExpanded = openItems.contains(group.id)

                    ExpandableItem(
                        expandableItemData = ExpandableItemData(
                            onCardArrowClick = {
                                if (openItems.contains(group.id)) {
                                    openItems.remove(group.id)
                                } else {
                                    openItems.add(group.id)
                                }
                            },
                            expandableContent = {
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    group.elements?.forEachIndexed { index, item ->
                                        KeyImageVerticalItem(
                                            key = item.title ?: "",
                                            iconRes = if (item.optional == true) R.drawable.ic_equipment_checked else R.drawable.ic_equipment_unchecked,
                                            height = if (item.optional == true) 40.dp else 15.dp,
                                            hideDivider = index == group.elements?.lastIndex
                                        )
                                    }
                                }
                            },
                            headerContent = {
                                Text(
                                    modifier = Modifier
                                        .padding(start = 14.dp)
                                        .withTestTag("auction_detail_technical_details_tab_group_title"),
                                    text = group.title ?: "",
                                    fontSize = 14.sp,
                                    color = paletteColor11,
                                    textAlign = TextAlign.Center
                                )
                            },
                            expanded = isExpanded
                        )
                    )
                }
            }
        }

        // The tab-level info text comes after all sections, just above the bottom spacer.
        sections?.infoText?.let { infoText ->
            SubtitleItem(infoText)
        }

        BottomSpacer()
    }
}


/**
 * Shows a title and the damage bitmap only once vehicleDamageState holds a bitmap; while it is
 * null nothing is emitted. The caller's modifier sizes only the image, not the title box.
 */
@Composable
fun VehicleDamageInquiryComponent(
    modifier: Modifier,
    model: AuctionDetailViewModel = hiltViewModel(),
) {
    val vehicleDamageBitmap by model.vehicleDamageState.collectAsStateWithLifecycle()
    // The delegated property cannot be smart-cast, so the value is copied into a local before the
    // null check.
    val bitmap = vehicleDamageBitmap

    if (bitmap != null) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            TitleItem(
                title = stringResource(id = R.string.L).uppercase(Locale("tr", "TR"))
            )
        }
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = "",
            modifier = modifier,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Loads url into an accompanist WebView that configureWebView sets up with the bridge when it is
 * created. A white box with a spinner lies over it while the state reports loading. A null url
 * renders nothing. The same modifier, or an empty Modifier, sizes the outer box, the web view and
 * the overlay, so the overlay covers the page area.
 */
@Composable
fun ExpertiseWebViewComponent(
    url: String?,
    modifier: Modifier? = null
) {
    val bridge = LocalLegacyAppBridge.current

    if (url != null) {
        val state = rememberWebViewState(url = url)
        Box(
            modifier = (modifier ?: Modifier).withTestTag(AuctionDetailWebTags.EXPERTISE_TAB_WEBVIEW),
            contentAlignment = Alignment.Center
        ) {
            com.google.accompanist.web.WebView(
                state = state,
                modifier = modifier ?: Modifier,
                onCreated = { wv ->
                    configureWebView(bridge, wv)
                },
            )
            // state.isLoading changes as the page loads, so the overlay is removed on
            // recomposition once loading finishes.
            if (state.isLoading) {
                Box(
                    modifier = (modifier ?: Modifier)
                        .background(SColor.Global.white),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.withTestTag(AuctionDetailWebTags.EXPERTISE_TAB_LOADING_PROGRESS),
                        color = SColor.Primitive.indicatorColor,
                    )
                }
            }
        }
    }
}

/**
 * Tag strings that ExpertiseWebViewComponent puts on its container and its loading spinner.
 */
internal object AuctionDetailWebTags {
    const val EXPERTISE_TAB_WEBVIEW = "auction_detail_expertise_tab_webview"
    const val EXPERTISE_TAB_LOADING_PROGRESS = "auction_detail_expertise_tab_loading_progress"
}

/**
 * Screen entry point. A full-screen spinner shows until the detail has an id and the
 * partial-loading flag is false. After that, each composition syncs the note flag and the two
 * shown-once flags from the bridge, sends blacklisted auctions away, and renders
 * AuctionDetailContent with one shared modal sheet whose body is picked by currentBottomSheet.
 */
@ExperimentalMaterial3Api
@Composable
fun AuctionDetailScreen(
    navController: NavHostController,
    navigateToAuctionOffer: (String, Long, String) -> Unit,
    onNavigateImageViewer: (imageUrlList: List<String>, listingId: String) -> Unit,
    navigateToAuctionList: () -> Unit,
    onNavigateBlackList: (
        countryName: String?,
        advertId: Long?,
        safetyDate: String?,
        messageContent: String?,
        messageTitle: String?
    ) -> Unit,
    navigateToOtpVerification: () -> Unit,
    viewModel: AuctionDetailViewModel = hiltViewModel(),
) {
    val sessionService: LegacyAppBridgeProvider = LocalLegacyAppBridge.current
    val event = rememberLifecycleEvent()
    val bottomSheetHandler = LocalDrawerState.current
    val auctionDetailState =
        viewModel.auctionDetailState.collectAsStateWithLifecycle().value
    val finalizeMessageState =
        viewModel.finalizationMessageState.collectAsStateWithLifecycle().value
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    val bidderWarningState =
        viewModel.getBidderState().collectAsStateWithLifecycle().value
    val informationWarningBottomSheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Keyed on Unit, so the context observer is registered once each time this screen enters
    // composition. Its callback shows the permission warning sheet when isOlderThanOneDay holds
    // for the value it receives.
    LaunchedEffect(Unit) {
        sessionService.observeContext(context, {
            if (isOlderThanOneDay(it)) {
                coroutineScope.launch {
                    informationWarningBottomSheetState.show()
                }
            }
        })
    }

    // The warning sheet is composed only while its state is visible and a bidder warning is
    // present. The Viewed event is logged each time this block recomposes under those conditions.
    if (informationWarningBottomSheetState.isVisible && bidderWarningState != null) {
        viewModel.logAuctionDetailAnalytics(
            eventLabel = "PermissionDocumentWarning",
            eventAction = "Viewed",
            screenLabel = viewModel.auctionId
        )

        val informationWarningDialogTitle = bidderWarningState.dialogTitle
        val informationWarningButtonText =
            bidderWarningState.buttonText
        // The button and onDismiss both call approvePermissionDocument, so closing the sheet in
        // any way logs Approved and hides it.
        val informationWarningOnClick = {
            approvePermissionDocument(viewModel, coroutineScope, informationWarningBottomSheetState)
        }
        val informationWarningButtonDataModel = SOneActionBottomSheetData(
            label = informationWarningButtonText,
            onClick = informationWarningOnClick
        )
        val informationWarningContent: @Composable ColumnScope.() -> Unit = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = Spacing.Primitive.getVerticalPadding(),
                        horizontal = Spacing.getMedium()
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painterResource(SIcon.Asset.defaultAssetIcon),
                    contentDescription = null,
                    modifier = Modifier.size(56.dp),
                    tint = SColor.Primitive.getWarningColor()
                )
                HtmlText(
                    html = bidderWarningState.dialogText.toString(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.getMedium()),
                    style = STypography.Surface.getBody().copy(
                        color = SColor.Primitive.getTextColor(),
                        textAlign = TextAlign.Center
                    )
                )
            }
        }

        val sheetDataModel = SBottomSheetData(
            title = informationWarningDialogTitle,
            buttons = informationWarningButtonDataModel,
            content = informationWarningContent,
            state = informationWarningBottomSheetState,
            onDismiss = {
                approvePermissionDocument(
                    viewModel,
                    coroutineScope,
                    informationWarningBottomSheetState
                )
            },
        )

        SBottomSheet(sheetDataModel)

        // Keyed on Unit, so this runs once each time the warning block enters composition.
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                sessionService.observeContext(context, {
                })
            }
        }
    }

    // Keyed on the latest lifecycle event, so the effect restarts and handles each resume, pause
    // and stop as it arrives.
    LaunchedEffect(event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                isAuctionStreamPaused = true

                // The own-bid flag works as a marker set on ON_STOP. For example, leaving the app
                // sets it, and on return ON_RESUME clears it and calls startBidPolling once.
                if (viewModel.getIsOwnBid().value) {
                    viewModel.getIsOwnBid().value = false
                    viewModel.startBidPolling()
                }

                // The replay is reloaded hidden only when ownership state is not true; the
                // stream's replayURL gets fixed query parameters appended.
                if (viewModel.getOwnershipState().value != true) {
                    webView?.visibility = View.GONE
                    webView?.loadUrl(
                        "${auctionDetailState?.streamingInfo?.replayURL}?h=259&referrer=android"
                    )
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                isAuctionStreamPaused = false
                mediaPlayer?.pause()
            }

            Lifecycle.Event.ON_STOP -> {
                // Sets the marker that the next ON_RESUME checks before restarting bid polling.
                viewModel.getIsOwnBid().value = true

                if (viewModel.getOwnershipState().value != true) {
                    // Loading an empty URL blanks the web view while the screen is stopped, under
                    // the same ownership condition as the reload on resume.
                    webView?.loadUrl("")
                }
            }

            else -> {
            }
        }
    }

    LaunchedEffect(Unit) {
        // Runs once per entry into composition, fetching the detail for the view model's auction
        // id.
        viewModel.refreshAuctionDetailDefault(viewModel.auctionId)
    }

    // Listens for the OTP screen's result under OTP_RESULT_KEY and passes it, together with the
    // ending status captured at this composition, to onAuctionEndingResult.
    ListenScreenResult<Int?>(navController,
        key = OtpValidationViewModel.OTP_RESULT_KEY,
        null,
        onResult = { result ->
            onAuctionEndingResult(viewModel, navigateToAuctionOffer, finalizeMessageState, result)
        }
    )

    val auctionPartialLoadingState = viewModel.vehicleDamageDefault.collectAsStateWithLifecycle().value
    val backHandlerFlow = viewModel.getBackHandlerState()
    val infoWarningBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // When this flag turns true the effect below hides the shared sheet. It runs again only when
    // the value changes.
    val getBiddersCountDefaultValue = viewModel.getBidderStateFlow().collectAsStateWithLifecycle().value

    LaunchedEffect(getBiddersCountDefaultValue) {
        if (getBiddersCountDefaultValue) {
            infoWarningBottomSheetState.hide()
        }
    }

    // The detail content needs a loaded model with an id and partial loading finished; in every
    // other case the spinner branch below renders.
    if (auctionDetailState != null && auctionDetailState.id != null && !auctionPartialLoadingState) {
        val backHandlerState = backHandlerFlow.collectAsStateWithLifecycle()
        val auctionEndingStatus by viewModel.finalizationMessageState.collectAsStateWithLifecycle()
        // The session's sound setting, read under the group id the voice icon writes it to (-1L
        // when missing).
        viewModel.setNoteVisible(sessionService.isExpired(auctionDetailState.groupId ?: -1L))

        // Both flags are recomputed from the bridge on every recomposition. Each uses the auction
        // id as the key and the login user auction token, or an empty string, as the default,
        // before checking whether that key exists.
        isAuctionVideoPlaying =
            sessionService.containsKey(
                key = sessionService.getStringValue(
                    key = auctionDetailState.id.toString(),
                    defValue = auctionDetailState.loginUserAuctionToken.orEmpty()
                )
            )

        soundEnabled = sessionService.containsKey(
            key = sessionService.resolveValue(
                key = auctionDetailState.id.toString(),
                defValue = auctionDetailState.loginUserAuctionToken.orEmpty()
            )
        )

        // This scope shadows the outer coroutineScope and serves the shared sheet, the ending
        // logic and the back handler in this branch.
        val coroutineScope = rememberCoroutineScope()
        val composeTextInputService = LocalTextInputService.current
        // Chooses what the shared sheet shows. It starts null and is set just before each show so
        // SheetLayout draws the matching content.
        val currentBottomSheet = remember { mutableStateOf<BottomSheetType?>(null) }

        // Keyed on the state object, not its value. When the auction carries black-list
        // properties, this screen is popped before the blacklist screen opens, so back does not
        // return here.
        LaunchedEffect(viewModel.noteVisibleState) {
            if (auctionDetailState.blacklistProperties != null) {
                navController.popBackStack()

                onNavigateBlackList(
                    viewModel.getCityName(),
                    auctionDetailState.id,
                    auctionDetailState.licensePlate,
                    auctionDetailState.blacklistProperties?.messageContent,
                    auctionDetailState.blacklistProperties?.messageTitle
                )
            }
        }

        SahiScreen(viewModel) {
            val contentFlow = viewModel.getDetailContentFlow()
            // A missing note gives an empty string, which AuctionDetailContent receives as the
            // user's note.
            val userNote = auctionDetailState.note?.content ?: ""
            AuctionDetailContent(
                bottomSheetHandler,
                {
                    // Add-note flow: sets the type, logs both the click and the note page view,
                    // and then opens the shared sheet.
                    currentBottomSheet.value = BottomSheetType.ADD_NOTE
                    viewModel.logAuctionDetailAnalytics(
                        eventLabel = "AuctionDetailPage",
                        eventAction = "AddNoteClicked",
                        screenLabel = viewModel.auctionId
                    )
                    viewModel.logAuctionDetailAnalytics(
                        eventLabel = "NotePage",
                        eventAction = "Viewed",
                        screenLabel = viewModel.auctionId
                    )
                    coroutineScope.launch {
                        infoWarningBottomSheetState.show()
                    }
                },
                {
                    // Note-options flow: sets the type and opens the sheet, with no analytics
                    // call.
                    currentBottomSheet.value = BottomSheetType.NOTE_OPTIONS
                    coroutineScope.launch {
                        infoWarningBottomSheetState.show()
                    }
                },
                userNote,
                {
                    // The MTV info row reuses the same shared sheet with the TECHNICAL_MTV type.
                    currentBottomSheet.value = BottomSheetType.TECHNICAL_MTV
                    coroutineScope.launch {
                        infoWarningBottomSheetState.show()
                    }
                },
                contentFlow,
                onNavigateImageViewer,
                navigateToAuctionOffer,
                currentBottomSheet,
                infoWarningBottomSheetState,
                navigateToOtpVerification
            )

            // The modal is composed only while its state is visible. onDismissRequest does
            // nothing, and the empty dragHandle removes the handle, so closing goes through
            // SheetLayout's actions, back presses or code that hides the state.
            if (infoWarningBottomSheetState.isVisible) {
                ModalBottomSheet(
                    containerColor = Color.White,
                    shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp),
                    onDismissRequest = {},
                    sheetState = infoWarningBottomSheetState,
                    dragHandle = {}
                ) {
                    SheetLayout(
                        coroutineScope,
                        infoWarningBottomSheetState,
                        composeTextInputService,
                        currentBottomSheet,
                        navigateToAuctionList,
                        navController
                    )
                }
            }

            // Runs during composition, so one of the two handlers is called on each recomposition
            // of this block, chosen by comparing userType with the enum constant's name.
            if (auctionDetailState.userType == BidListUserType.JALVERA_USER.name) {
                viewModel.handlePlatformUser()
            } else {
                viewModel.handleOtherUser()
            }
        }

        // True when the ending status yields a title or a subtitle for this user. A null status
        // makes both calls null, so the ending sheet is skipped.
        val hasBottomSheetTitleAndDesc =
            auctionEndingStatus?.getBottomSheetTitle(viewModel.getIsWinner()) != null ||
                auctionEndingStatus?.getBottomSheetSubTitle(
                    viewModel.getIsWinner(),
                    viewModel.getCurrentBid() == null,
                    viewModel.getAuctionResult()
                ) != null

        // The ending info sheet is shown once per auction; the shown flags are stored through the bridge.
        coroutineScope.launch {
            delay(101)
            soundEnabled =
                sessionService.containsKey(
                    key = sessionService.resolveValue(
                        key = auctionDetailState.id.toString(),
                        defValue = auctionDetailState.loginUserAuctionToken.orEmpty()
                    )
                )

            // The sheet shows only for an ended auction with text, and only while the general flag
            // is unset or the user is a winner who has not seen it. For example, a non-winner sees
            // it once; a winner sees it until both bridge keys are stored.
            if (viewModel.getIsAuctionEnded() != true || !hasBottomSheetTitleAndDesc ||
                soundEnabled && (viewModel.getIsWinner() != true || isAuctionVideoPlaying)
            ) {
                return@launch
            }

            // The type is set before show, so the sheet opens with the ending content.
            currentBottomSheet.value = BottomSheetType.AUCTION_ENDING_INFO
            infoWarningBottomSheetState.show()

            // Stores the resolveValue key through the bridge so later compositions read
            // soundEnabled as true and skip the sheet for this auction.
            if (!soundEnabled) {
                soundEnabled = true
                sessionService.setPreference(
                    key = sessionService.resolveValue(
                        key = auctionDetailState.id.toString(),
                        defValue = auctionDetailState.loginUserAuctionToken.orEmpty()
                    ),
                    value = true
                )
            }

            // Winners also store the getStringValue key, which makes isAuctionVideoPlaying true
            // and ends the winner's exception in the check above.
            if (viewModel.getIsWinner() == true && !isAuctionVideoPlaying) {
                isAuctionVideoPlaying = true
                sessionService.setPreference(
                    key = sessionService.getStringValue(
                        key = auctionDetailState.id.toString(),
                        defValue = auctionDetailState.loginUserAuctionToken.orEmpty()
                    ),
                    value = true
                )
            }
        }

        // Each recomposition with the sheet down hides the keyboard, so text input does not stay
        // open after a note sheet closes.
        if (!infoWarningBottomSheetState.isVisible) {
            composeTextInputService?.hideSoftwareKeyboard()
        }

        // While the status is CANCELLED and the price flag is true, each recomposition selects the
        // streaming-cancel sheet, launches a show and calls checkFavorite.
        if (auctionEndingStatus == AuctionEndingStatus.CANCELLED &&
            viewModel.getPriceVisibleState().collectAsStateWithLifecycle().value
        ) {
            currentBottomSheet.value = BottomSheetType.AUCTION_STREAMING_CANCEL
            coroutineScope.launch { infoWarningBottomSheetState.show() }
            viewModel.checkFavorite()
        }

        // Active whenever the loaded branch is composed, so it replaces the default back
        // behaviour. The back handler state is passed as the notes value that handleBackPress
        // checks.
        BackHandler {
            handleBackPress(infoWarningBottomSheetState, currentBottomSheet.value, navController, coroutineScope, backHandlerState) {
                currentBottomSheet.value = it
            }
        }
    } else {
        Box(modifier = Modifier.fillMaxSize().background(SColor.Global.getWhite()).modifierTag("loading_screen"), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}


// Back press: closes the visible sheet first, otherwise clears the web view and leaves the screen.
private fun handleBackPress(
    addNotesSheetState: SheetState,
    bottomSheetType: BottomSheetType?,
    navController: NavHostController,
    scope: CoroutineScope,
    notes: State<String?>,
    onBottomSheetTypeChanged: (BottomSheetType?) -> Unit,
) {
    when {
        // A visible sheet takes priority over leaving, so the first back press closes the sheet.
        addNotesSheetState.isVisible -> {
            when (bottomSheetType) {
                BottomSheetType.AUCTION_ENDING_INFO -> {
                    scope.launch {
                        addNotesSheetState.hide()
                    }
                }
                else -> {
                    // Only ADD_NOTE with non-empty notes reopens as NOTE_OPTIONS. An empty or null
                    // value, or any other type, just hides the sheet.
                    val isNotEmpty = notes.value?.isNotEmpty() == true
                    if (
                        isNotEmpty &&
                        bottomSheetType == BottomSheetType.ADD_NOTE
                    ) {
                        scope.launch {
                            addNotesSheetState.hide()
                        }
                        // Switch to the note options once the add-note sheet has closed.
                        runDelayed(300L) {
                            showNoteOptions(onBottomSheetTypeChanged, scope, addNotesSheetState)
                        }
                    } else {
                        scope.launch {
                            addNotesSheetState.hide()
                        }
                    }
                }
            }
        }
        // With no sheet up, a set webView is blanked before the pop; without one the screen is
        // simply popped.
        webView != null -> {
            webView?.loadUrl("")
            navController.popBackStack()
        }
        else -> {
            navController.popBackStack()
        }
    }
}

/**
 * Asks the view model to check the requirements, passing whether a valid selected bid id exists
 * (null counts as no). getRequirements decides which callback runs: requirements met leads to
 * confirmAuctionEnding, and seller requirements met leads to updateEndStatus.
 */
fun handleAuctionEnding(
    bidViewModel: AuctionDetailViewModel,
    bridgeHelper: LegacyAppBridgeProvider,
    sendFinishAuctionMessage: (String, Long, Boolean) -> Unit,
    auctionEndingStatus: AuctionEndingStatus,
    updateEndStatus: () -> Unit,
) {
    bidViewModel.getRequirements(
        hasSelectedStoreId = bridgeHelper.isLongValid(bidViewModel.selectedBidId) == true,
        onRequirementsMet = {
            confirmAuctionEnding(bidViewModel, sendFinishAuctionMessage, auctionEndingStatus)
        },
        onSellerReqMet = { updateEndStatus() },
    )
}

/**
 * Makes the bid price visible and then sends the finish message with the auction reference and id.
 * The boolean is true only for SOLD_TO_CURRENT_USER and false for every other status.
 */
fun confirmAuctionEnding(
    bidViewModel: AuctionDetailViewModel,
    sendFinishAuctionMessage: (String, Long, Boolean) -> Unit,
    auctionEndingStatus: AuctionEndingStatus,
) {
    bidViewModel.bidPriceVisibility = true
    sendFinishAuctionMessage(
        bidViewModel.auctionReference,
        bidViewModel.auctionId,
        auctionEndingStatus == AuctionEndingStatus.SOLD_TO_CURRENT_USER,
    )
}

/**
 * The type is switched before the show is launched, so the reopened sheet composes the note
 * options.
 */
private fun showNoteOptions(
    onBottomSheetTypeChanged: (BottomSheetType?) -> Unit,
    scope: CoroutineScope,
    addNotesSheetState: SheetState,
) {
    onBottomSheetTypeChanged(BottomSheetType.NOTE_OPTIONS)
    scope.launch {
        addNotesSheetState.show()
    }
}

/**
 * Writes the shared flag that AuctionDetailScreen treats as the ending sheet having been shown.
 */
fun setAuctionSheetShown(shown: Boolean) {
    soundEnabled = shown
}

/**
 * Writes the same shared flag that the ON_RESUME and ON_PAUSE lifecycle cases set.
 */
fun setNoteSheetShown(shown: Boolean) {
    isAuctionStreamPaused = shown
}

/**
 * A getter with no backing field, so each read returns whatever webView holds at that moment.
 */
val webViewRef: WebView? get() = webView

// Opens the account screen in a fresh task unless there is a winner and the bid is not the user's own,
// in which case the callback runs instead.
fun navigateToAuctionOrInvoke(
    viewModel: AuctionDetailViewModel,
    navigator: LegacyAppNavigatorProvider,
    context: Context,
    onInquiryClicked: () -> Unit
) {
    if (viewModel.isOwnBid == true) {
        // NEW_TASK combined with CLEAR_TASK starts the account screen in a fresh task and clears
        // the existing one, so back does not return to this screen.
        navigator.navigateToMyAccountActivity(context, null, null, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    } else {
        // When the bid is not the user's own, a non-null winnerUserId sends the tap to the inquiry
        // callback; otherwise the account screen opens, as in the own-bid case.
        if(viewModel.winnerUserId!=null){
            onInquiryClicked()
        } else {
            navigator.navigateToMyAccountActivity(context, null, null, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }
}

/** The user took note of the permission warning: logged as approved, and the sheet hides. */
fun approvePermissionDocument(viewModel: AuctionDetailViewModel, scope: CoroutineScope, sheetState: SheetState) {
    viewModel.logAuctionDetailAnalytics(
        eventLabel = "PermissionDocumentWarning",
        eventAction = "Approved",
        screenLabel = viewModel.auctionId
    )
    // The log is written before the hide is launched, so the Approved event is recorded even if
    // the hide animation is interrupted.
    scope.launch { sheetState.hide() }
}

/**
 * The Density receiver turns the measured pixel height into dp. For example, 300 px at a density
 * of 2 gives 150.dp, written into the passed state.
 */
fun Density.updateHeightDp(heightDpState: MutableState<Dp>, size: IntSize) {
    heightDpState.value = size.height.toDp()
}
