/*
 * Builds the Compose UI for the buy-now vehicle detail page. BuyNowDetailScreen sets up navigation
 * result listeners, a permission warning bottom sheet and analytics events, then lays out a
 * Scaffold with a top bar, the lazy list from BuyNowDetailContent and a sticky footer with timer,
 * price and buy button. Most composables read BuyNowDetailViewModel, some through hiltViewModel
 * defaults and some passed in. They render from uiState only when it is Success and fall back to
 * null or empty values otherwise. The image pager and the image viewer's result are linked through
 * the view model's _downloadState pair: updateDownloadState writes a page with a pending flag, and
 * ImageSection scrolls to it and clears the flag. CarInfoTabContent and TechnicalDetailsTabContent
 * render the first and third detail tabs section by section, choosing a layout by each section's
 * type and id.
 */
package com.jalvera.feature.london.ui.buynow.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.web.rememberWebViewState
import com.google.accompanist.web.WebView as AccompanistWebView
import com.jalvera.common.components.theme.getPaletteColor17
import com.jalvera.domain.london.model.response.detail.tab.AuctionTabSectionDomainModel
import com.jalvera.feature.london.R
import com.ixterio.theme.SColor
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.LaunchedEffect
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.components.ui.slider.floorMod
import com.jalvera.common.feature.LocalLegacyAppBridge
import kotlinx.coroutines.flow.update
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.text.style.TextOverflow
import com.jalvera.common.components.theme.paletteColor11
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.common.feature.LocalDrawerState
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.london.ui.buynow.detail.renderercomp.PdfRendererComp
import com.jalvera.feature.london.ui.otp.OtpValidationViewModel
import com.ixterio.icon.SIcon
import com.ixterio.moleculs.bottomsheet.SBottomSheet
import com.ixterio.moleculs.bottomsheet.SBottomSheetData
import com.ixterio.moleculs.bottomsheet.SOneActionBottomSheetData
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing
import kotlinx.coroutines.launch
import androidx.compose.material3.SheetState
import androidx.compose.runtime.State
import com.jalvera.common.components.theme.getPaletteColor19
import com.jalvera.domain.london.model.response.detail.PermissionRequirementWarningDomainModel
import com.jalvera.domain.london.model.response.offer.PermissionRequirementDomainModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.Brush
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.theme.getPaletteColor15
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.feature.london.ui.components.auctiontimer.AuctionTimer
import com.jalvera.feature.london.ui.components.auctiontimer.AuctionTimerData
import com.jalvera.feature.london.ui.theme.errorTone
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.widthIn
import androidx.compose.animation.animateContentSize
import androidx.compose.material.TextButton
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.domain.london.model.response.detail.tab.AuctionTabModelDomainModel
import com.jalvera.feature.london.ui.components.TitleItem
import com.jalvera.feature.london.ui.components.sessioncard.KeyValueHorizontalItem
import java.util.Locale
import androidx.compose.runtime.mutableStateListOf
import com.jalvera.domain.london.model.response.detail.tab.AuctionTabGroupDomainModel
import com.jalvera.feature.london.ui.components.SubtitleItem
import com.jalvera.feature.london.ui.components.expandableitem.ExpandableItem
import com.jalvera.feature.london.ui.components.expandableitem.ExpandableItemData
import com.jalvera.feature.london.ui.components.sessioncard.KeyImageVerticalItem


/**
 * Renders nothing when url is null; otherwise shows the page in a web view at least 296dp wide,
 * with a progress indicator overlaid while it loads.
 */
@Composable
fun ExpertiseDamageInfoWebView(url: String?) {

    if (url != null) {
        // The state object tracks loading for this url; it is handed to the web view and read
        // below to decide whether the indicator shows.
        val state = rememberWebViewState(url)
        var isPreChecked by mutableStateOf(false)
        Box(modifier = Modifier.defaultMinSize(minWidth = 296.dp)) {
            if (!state.isLoading || !isPreChecked) {
                AccompanistWebView(
                    state = state,
                    onCreated = {
                        it.settings.apply {
                            // Wide viewport together with overview mode lays the page out at its
                            // own width and zooms it out so it fits the view.
                            useWideViewPort = true
                            loadWithOverviewMode = true
                            // JavaScript and DOM storage are enabled so pages relying on scripts
                            // and local storage render; pinch zoom stays available while the
                            // on-screen zoom buttons are hidden.
                            javaScriptEnabled = true
                            builtInZoomControls = true
                            displayZoomControls = false
                            domStorageEnabled = true
                        }
                    })
                isPreChecked = true
            }

            // Drawn after the web view in the same Box, so the indicator sits on top of the page,
            // centered on a white backing, until loading ends.
            if (state.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .background(Color.White),
                    color = SColor.Primitive.progressIndicatorColor()
                )
            }
        }
    }
}

/**
 * Shows the damage inquiry image under a title only when the section carries a non-blank image URL
 * and the view model has produced a bitmap; otherwise it renders nothing.
 */
@Composable
fun VehicleDamageInquiryComponent(
    model: AuctionTabSectionDomainModel? = null,
    viewModel: BuyNowDetailViewModel = hiltViewModel(),
) {
    val damageImage by viewModel.damageImage.collectAsStateWithLifecycle()
    if (model != null && !model.vehicleDamageInquiryImageUrl.isNullOrBlank()) {
        // Asks the view model to load the image for this URL; the bitmap arrives later through
        // damageImage, whose change recomposes this function and reaches the branch below.
        viewModel.fetchVehicleDamageData(model.vehicleDamageInquiryImageUrl ?: "")
        // Title and image appear together and only once a bitmap exists; a null bitmap leaves the
        // slot empty.
        damageImage?.asImageBitmap()?.let {
            TitleItem(title = stringResource(id = R.string.O1))
            // The border modifier comes after the horizontal padding, so the frame is drawn around
            // the cropped image itself rather than across the full width.
            Image(
                bitmap = it,
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxSize()
                    .padding(horizontal = 12.dp)
                    .border(
                        width = 1.dp,
                        color = getPaletteColor17(),
                    ),
                contentScale = ContentScale.Crop
            )
        }
    }
}


/**
 * Looping image pager over the detail's images, overlaid with the index label and the add-note
 * button; a tap reports the raw pager page and the list of large photo URLs to the caller.
 */
@Composable
fun ImageSection(
    onImageClick: (Int, List<String>?) -> Unit,
    viewModel: BuyNowDetailViewModel = hiltViewModel(),
) {
    val appBridge = LocalLegacyAppBridge.current
    // _downloadState holds a pair: first is a pager page, second is a flag raised when that page
    // was requested from outside, as updateDownloadState does with the image viewer's result.
    val imagePagerIndex by viewModel._downloadState.collectAsStateWithLifecycle()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val detail = (uiState as? BuyNowDetailUiState.Success)?.data
    val images = detail?.images
    // Zero while the detail is not loaded or carries no images.
    val imagesCount = images?.size ?: 0
    // Page near the middle of the pager that shows the first image
    val initialPage = 500 - floorMod(500, imagesCount)
    // The pager opens on the page stored in _downloadState, not on initialPage.
    val initialOffset = imagePagerIndex.first
    // A large page count lets the images scroll around in a loop
    val pagerState = rememberPagerState(initialPage = initialOffset, pageCount = { 1000 })

    // Keyed on the requested page and the pending flag, so a request for the page already stored
    // runs again.
    LaunchedEffect(imagePagerIndex.first, imagePagerIndex.second) {
        // The second flag marks a pending scroll request; clearing it after scrolling keeps the
        // request from being handled twice.
        if (imagePagerIndex.second) {
            pagerState.scrollToPage(imagePagerIndex.first)
            // Only the flag is copied to false; the stored page stays, so it still matches the
            // page the pager was scrolled to.
            viewModel._downloadState.update { it.copy(second = false) }
        }
    }
    // The pager, the index label and the note button share one Box; the label and button are drawn
    // over the images because they come later.
    Box(contentAlignment = Alignment.TopStart) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .height(260.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) { page ->
            val adjustedIndex = floorMod(page - initialPage, imagesCount)
            // adjustedIndex maps a pager page to an image. Assuming floorMod returns the
            // non-negative remainder, three images give floorMod(500, 3) = 2 and initialPage 498,
            // so page 498 shows image 0, 499 image 1, 500 image 2 and 501 wraps back to 0.
            // getOrNull yields a null URL when the list is missing.
            val imageUrl = images?.getOrNull(adjustedIndex)?.url
            // Every image request carries the headers supplied by the legacy app bridge.
            SahiAsyncImage(
                data = SahiAsyncImageData(
                    imageUrl,
                    null,
                    appBridge.getHeaders(),
                    ContentScale.Crop,
                ).apply {
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable {
                            // The click sends the raw pager page, not adjustedIndex, and maps each
                            // image to its mega photo URL with nulls turned into empty strings, so
                            // list positions stay aligned with the images.
                            val vendorNames = images?.map { it.megaPhotoUrl ?: "" }
                            onImageClick(page, vendorNames)
                        }
                }
            )
        }
        // Image index information
        ImageIndexInfo(
            pagerState = pagerState,
        )
        // Add note button
        AddNoteButton()
    }
}


/**
 * Pill-shaped button at the top end of the image pager; its condition is the complement of
 * NoteDisplaySection's, so one of the two is shown for any note value.
 */
@Composable
fun BoxScope.AddNoteButton(
    model: BuyNowDetailViewModel = hiltViewModel(),
) {
    val state by model.uiState.collectAsStateWithLifecycle()
    val data = (state as? BuyNowDetailUiState.Success)?.data
    val note = data?.note
    // isNullOrBlank on a null note is true, so the check below also covers a missing note,
    // including while the detail is not in the Success state.
    val contentNull: Boolean = note?.content.isNullOrBlank()

    // Shown only while the auction has no note text yet
    if (note == null || contentNull) {
        // Because clickable follows the inner padding, only the icon-and-text area responds to
        // taps, not the pill's padded rim; a tap calls onAddNoteButtonClicked.
        Row(
            modifier = Modifier
                .padding(top = 16.dp, end = 16.dp)
                .wrapContentSize()
                .align(Alignment.TopEnd)
                .background(Color.White.copy(alpha = 0.5f), RoundedCornerShape(24.dp))
                .padding(
                    start = 8.dp,
                    top = 6.dp,
                    end = 10.dp,
                    bottom = 6.dp,
                )
                .clickable(onClick = model::onAddNoteButtonClicked),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.ic_add_note),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )

            Text(
                text = stringResource(R.string.add_note),
                modifier = Modifier.padding(start = 4.dp),
                textAlign = TextAlign.Center,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                color = SColor.Primitive.textPrimary,
            )
        }
    }
}

/**
 * Title, city and attribute rows for the loaded detail; before the Success state arrives each
 * child receives null or an empty list.
 */
@Composable
fun InfoSection(
    model: BuyNowDetailViewModel = hiltViewModel(),
) {
    val state by model.uiState.collectAsStateWithLifecycle()
    val data = (state as? BuyNowDetailUiState.Success)?.data

    Column(modifier = Modifier.padding(16.dp)) {
        AuctionTitle(s = data?.title)
        Spacer(Modifier.height(8.dp))
        CityInfo(city = data?.cityName)
        Spacer(Modifier.height(16.dp))
        // Only each attribute's value is carried into BidAttrs; a null attribute list becomes an
        // empty one.
        AttributesInfo(
            list = data?.attributes?.map { BidAttrs(value = it.value) }.orEmpty(),
        )
    }
}

/**
 * Enter transition that fades in over 350 ms while expanding vertically over 300 ms; plus runs
 * both together, and remember keeps the same specs across recompositions.
 */
@Composable
internal fun enterExpandAnimation(): EnterTransition {
    val fadeIn = remember {
        fadeIn(animationSpec = TweenSpec(durationMillis = 350, easing = FastOutLinearInEasing))
    }
    val expandVertically = remember {
        expandVertically(animationSpec = tween(durationMillis = 300))
    }
    return fadeIn + expandVertically
}


/**
 * Lazy column of the detail page: a sticky header, then info, the caller's content slot, the note
 * row, the price section and the rules section, in that order.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun BuyNowDetailContent(
    content: @Composable () -> Unit,
    viewModel: BuyNowDetailViewModel = hiltViewModel(),
) {
    // Read from the title flow and passed to the header, which stays pinned while the rest of the
    // list scrolls.
    val permissionRequirement by viewModel.title.collectAsStateWithLifecycle()
    // The list state is kept in the view model so that other parts of the screen can scroll it.
    viewModel.setListState(rememberLazyListState())
    // The forced unwrap of getListState relies on the setListState call made just above in the
    // same composition.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = viewModel.getListState()!!,
    ) {
        stickyHeader {
            BuyNowDetailHeader(viewModel = viewModel, permissionRequirement = permissionRequirement)
        }
        item { InfoSection() }
        // BuyNowDetailScreen places the image pager in this content slot.
        item { content() }
        item { NoteDisplaySection() }
        item { BuyNowPriceSection() }
        item { BuyNowRulesSection() }
    }
}

/**
 * Shows the note text on one line with an icon, animating in and out as the note content turns
 * non-blank or blank; tapping the row calls onNoteSectionOptionsButtonClicked.
 */
@Composable
public fun NoteDisplaySection(viewModel: BuyNowDetailViewModel = hiltViewModel()) {
    // Null unless the state is Success, which keeps the row hidden in any other state.
    val noteForUnusedChecker = viewModel.uiState.collectAsStateWithLifecycle().value.let {
        if (it is BuyNowDetailUiState.Success){
            it.data
        } else {
            null
        }
    }
    AnimatedVisibility(
        visible = noteForUnusedChecker?.note?.content?.isNotBlank() == true,
        enter = enterExpandAnimation(),
        exit = exitCollapseAnimation()) {
        // As with the add-note pill, clickable comes after the inner 11dp padding, so the white
        // rim outside that padding does not take taps.
        Row(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White)
                .padding(11.dp)
                .clickable(onClick = viewModel::onNoteSectionOptionsButtonClicked),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text the width left beside the icon, and one ellipsized line
            // keeps long notes from growing the row.
            Text(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1f),
                text = noteForUnusedChecker?.note?.content ?: "",
                color = paletteColor11,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Image(
                painter = painterResource(id = R.drawable.J),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(24.dp),
                contentScale = ContentScale.Fit,
            )
        }
    }
}


/**
 * Entry composable: wires navigation results, the permission warning sheet and analytics events to
 * the view model, then lays out the scaffold with top bar, content and footer.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BuyNowDetailScreen(
    navController: NavHostController,
    onNavigateList: () -> Unit,
    onNavigateOtpVerification: () -> Unit,
    onNavigateImageViewer: (images: String, selectedIndex: String) -> Unit,
    onNavigateBlackList: (
        uid: String,
        name: String,
        sellerName: String,
        sellerPhone: String,
        first: String,
    ) -> Unit,
    viewModel: BuyNowDetailViewModel = hiltViewModel(),
) {
    val legacyAppBridge = LocalLegacyAppBridge.current
    val drawerState = LocalDrawerState.current
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val permissionBottomSheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var permissionWarningState = viewModel.subtitle.collectAsStateWithLifecycle()
    viewModel.setCurrentUserId(legacyAppBridge.getLastSyncTime())

    // An Int result under resultImageIndex, with -1 as the listener's default, is passed to
    // updateDownloadState, which stores it with the pending flag so ImageSection scrolls to that
    // page.
    ListenScreenResult(navController, "resultImageIndex", -1) {
        updateDownloadState(viewModel, it)
    }
    // A result from the OTP screen goes to handleStatusChange; null is passed as the listener's
    // default.
    ListenScreenResult<Int?>(
        navController,
        OtpValidationViewModel.Companion.OTP_RESULT_KEY,
        null,
    ) {
        handleStatusChange(viewModel, it)
    }

    // Keyed on Unit, this runs once per entry into composition: the bridge reports a last-updated
    // value, and when isOlderThanOneDay holds the permission sheet is shown from the remembered
    // scope, since show is a suspend call.
    LaunchedEffect(Unit) {
        legacyAppBridge.observeContext(context) { lastUpdated ->

            val isOldSync = lastUpdated.isOlderThanOneDay()

            if (isOldSync) {
                coroutineScope.launch {
                    permissionBottomSheetState.show()
                }
            }
        }
    }

    // The sheet is composed only while a warning model exists and the sheet state is visible;
    // showing the sheet from the observer above is what brings this branch into composition.
    if (findPermissionWarning(permissionWarningState) != null && permissionBottomSheetState.isVisible) {
        // Keyed on Unit, the Viewed event is logged once per entry into the warning branch.
        LaunchedEffect(Unit) {
            viewModel.logEdrEvent(
                "PermissionDocumentWarning",
                "Viewed"
            )
        }
        // Title, body and button label all come from the same warning model, read again through
        // findPermissionWarning each time.
        val permissionWarningSheetData = SBottomSheetData(
            state = permissionBottomSheetState,
            title = findPermissionWarning(permissionWarningState)?.dialogTitle,
            content = {

                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = Spacing.spacingMedium,
                            vertical = Spacing.Primitive.space32
                        )
                ) {

                    Icon(
                        painter = painterResource(id = SIcon.Asset.defaultAssetIcon),
                        contentDescription = null,
                        modifier = Modifier.size(56.dp),
                        tint = SColor.Primitive.iconColor()
                    )

                    // A null dialog text is shown as an empty string.
                    HtmlText(
                        html = findPermissionWarning(permissionWarningState)?.dialogText.orEmpty(),

                        modifier = Modifier.fillMaxWidth().padding(top = Spacing.spacingMedium),
                        style = STypography.Surface.body().copy(
                            color = SColor.Primitive.textColor(),
                            textAlign = TextAlign.Center
                        ),
                    )
                }
            },
            buttons = SOneActionBottomSheetData(
                label = findPermissionWarning(permissionWarningState)?.buttonText,
                onClick = {
                    ApprovePermissionWarning(viewModel, coroutineScope, permissionBottomSheetState)
                }
            ),
            onDismiss = {
                viewModel.dismissPermissionWarning(coroutineScope, permissionBottomSheetState)
            },
        )
        SBottomSheet(permissionWarningSheetData)

        // Also keyed on Unit, so loadRemoteConfig is started once each time the warning branch
        // enters composition.
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                loadRemoteConfig(legacyAppBridge, context)
            }
        }
    }


    // Logs the page view once per entry of the screen into composition.
    LaunchedEffect(Unit) {
        viewModel.logEdrEvent(
            "PurchaseNowVehiclePage",
            "Viewed"
        )
    }
    // Inside SahiScreen, uiState is collected again so the navigation check below can react to it.
    SahiScreen(viewModel = viewModel) {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        Scaffold(
            modifier = Modifier.background(SColor.Global.Helper.helper()),
            topBar = { BuyNowDetailTopAppBar(state = drawerState, model = viewModel) },

            bottomBar = {
                BuyNowDetailStickyFooter(onGoToPaymentPage = onNavigateOtpVerification, model = viewModel)
            },
        ) {
            // The click handler reduces the raw page by the list size to pick one URL and passes
            // the literal "0" as the selected index; with no list it passes an empty string.
            BuyNowDetailContent(
                content = {
                    ImageSection(onImageClick = { page, images ->
                        onNavigateImageViewer(images?.getOrNull(floorMod(page, images.size)).orEmpty(), "0")
                    }, viewModel = viewModel)
                },
                viewModel = viewModel,
            )
            // Keyed on uiState, onNavigateList runs once each time the state becomes
            // NavigateToBuyNowDetailList.
            if (uiState is BuyNowDetailUiState.NavigateToBuyNowDetailList) LaunchedEffect(uiState) { onNavigateList() }
        }

        // The PDF renderer shows when expertiseSaved is true and a file exists; its callback sets
        // expertiseSaved to false, which removes it on the next composition.
        val isReady by viewModel.expertiseSaved.collectAsStateWithLifecycle()
        if (isReady == true && viewModel.expertiseFile != null) {
            PdfRendererComp(viewModel.expertiseFile) { viewModel.expertiseSaved.value = false }
        }
    }
}


// Centered title line followed by the starting info text on a light orange background.
@Composable
fun StartingInfoView(text: String?) {
    Column(
        modifier = Modifier
            .background(Color(0xFFFE7A18).copy(alpha = 0.1f))
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.u),
            fontSize = 11.sp,
            color = getPaletteColor19(),
            textAlign = TextAlign.Center,
            maxLines = 1,
        )

        // The caller's text is shown below the fixed title and is blank when null; both lines are
        // limited to one line.
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = text ?: "",
            color = SColor.Primitive.GRAY_60,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}

/**
 * Returns the state's current value; read during composition, it subscribes the calling composable
 * to later changes.
 */
fun findPermissionWarning(state: State<PermissionRequirementWarningDomainModel?>): PermissionRequirementWarningDomainModel? = state.value

// Logs the approval of the permission document warning and hides the sheet.
fun ApprovePermissionWarning(viewModel: BuyNowDetailViewModel, coroutineScope: CoroutineScope, sheet: SheetState) {
    viewModel.logEdrEvent("PermissionDocumentWarning", "Approved")
    // hide is a suspend call, so it runs in the caller's scope; the event is logged before hiding
    // starts.
    coroutineScope.launch {
        sheet.hide()
    }
}


// Sticky footer with the ending status, timer, price and buy button.
@Composable
@Suppress("LongMethod")
fun BuyNowDetailStickyFooter(
    onGoToPaymentPage: () -> Unit,
    model: BuyNowDetailViewModel = hiltViewModel()
) {
    // toUiState and the other to* helpers return State.value, so each read here ties the footer's
    // recomposition to that flow.
    val screenUiState = toUiState(model.uiState.collectAsStateWithLifecycle())
    val detail = (screenUiState as? BuyNowDetailUiState.Success)?.data
    val endingStatus = model.endingStatus.collectAsStateWithLifecycle()
    val remainingTime = model.remainingTime.collectAsStateWithLifecycle()
    val permissionRequirement = model.title.collectAsStateWithLifecycle()
    Column(modifier = Modifier) {
        // Eight-dp shadow strip above the white row: startY at positive infinity puts the
        // gradient's start at the strip's bottom edge, so 10% black there fades to transparent
        // toward the top.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Black.copy(alpha = 0.1f),
                            SColor.Global.backgroundColor.copy(alpha = 0f)
                        ),
                        startY = Float.POSITIVE_INFINITY,
                        endY = 10.0f
                    )
                )
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null remaining time counts as zero, so the timer shows only for a positive
                // time while the status is STARTED.
                if ((toRemainingTime(remainingTime) ?: 0L) > 0L &&
                    toEndingStatus(endingStatus) == BuyNowEndingStatus.STARTED
                ) {
                    AuctionTimer(
                        data = AuctionTimerData(
                            timeToShow = toRemainingTime(remainingTime),
                            textColor = errorTone,
                            numberFontSize = 14.sp,
                            textFontSize = 12.sp
                        )
                    )
                }
                // The literal "0 TL" selects the no-price label. A null startingPrice takes the
                // first branch instead, showing the price label with no price under it.
                if (detail?.startingPrice != "0 TL") {
                    Text(
                        text = stringResource(R.string.buy_now_price_label),
                        modifier = Modifier.padding(
                            top = 8.dp
                        ),
                        color = getPaletteColor15(),
                        fontSize = 12.sp
                    )
                    detail?.startingPrice?.let { price ->
                        Text(
                            text = price,
                            modifier = Modifier.padding(
                                bottom = 8.dp
                            ),
                            color = getPaletteColor11(),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                } else {
                    // The top padding matches the price label's 8dp only when the timer above is
                    // shown; otherwise the text sits flush.
                    Text(
                        text = stringResource(R.string.buy_now_no_price_label),
                        modifier = if ((toRemainingTime(remainingTime) ?: 0L) > 0L &&
                            toEndingStatus(endingStatus) == BuyNowEndingStatus.STARTED
                        ) {
                            Modifier.padding(top = 8.dp)
                        } else Modifier.padding(top = 0.dp),
                        color = getPaletteColor15(),
                        fontSize = 12.sp
                    )
                }
            }
            // The buy button needs all three: the user is not the winner, no permission
            // requirement is present, and the ending status provides button text.
            if (!model.isCurrentUserWinner()) {
                if (toPermissionRequirement(permissionRequirement) == null) {
                    // The label resource comes from the ending status; the click runs
                    // bindRetryAction with the payment navigation callback.
                    toEndingStatus(endingStatus)?.buyButtonText?.let { buyButtonText ->
                        PrimaryButton(
                            data = PrimaryButtonData(
                                label = stringResource(buyButtonText),
                                action = { bindRetryAction(model, onGoToPaymentPage) }
                            ).apply {
                                modifier = Modifier.width(180.dp)
                            }
                        )
                    }
                }
            }
            // Before the session starts, the start time banner shows in the same row.
            if (toEndingStatus(endingStatus) == BuyNowEndingStatus.NOT_STARTED) {
                StartingInfoView(detail?.sessionStartTime)
            }
            // The info badge needs both infoBannerTitle and its color; the forced unwraps rely on
            // these two checks, which read the same state value within one composition.
            if (toEndingStatus(endingStatus)?.infoBannerTitle != null) {
                if (toEndingStatus(endingStatus)?.infoBannerTitleColor != null) {
                    // The badge draws its text in the banner color over the same color at 10%
                    // alpha.
                    Text(
                        text = stringResource(
                            toEndingStatus(endingStatus)?.infoBannerTitle!!
                        ),
                        modifier = Modifier
                            .background(
                                color = toEndingStatus(endingStatus)?.infoBannerTitleColor!!
                                    .copy(alpha = 0.1f)
                            )
                            .padding(
                                horizontal = 5.dp,
                                vertical = 3.dp
                            ),
                        color = toEndingStatus(endingStatus)?.infoBannerTitleColor!!,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}

/**
 * Each of these helpers returns the wrapped state's current value unchanged.
 */
fun toUiState(state: State<BuyNowDetailUiState>) = state.value

fun toRemainingTime(state: State<Long?>) = state.value

fun toEndingStatus(state: State<BuyNowEndingStatus?>) = state.value

fun toPermissionRequirement(state: State<PermissionRequirementDomainModel?>) = state.value

/**
 * Stores the returned page and raises the pending flag, which starts the scroll effect in
 * ImageSection; that effect clears the flag after scrolling.
 */
fun updateDownloadState(model: BuyNowDetailViewModel, progress: Int) {
    model._downloadState.update { state ->
        state.copy(
            first = progress,
            second = true
        )
    }
}

// Reloads the detail when the returned result equals -1.
fun handleStatusChange(model: BuyNowDetailViewModel, status: Int?) {
    if (status == -1) {
        model.getBuyNowDetail()
    }
}


/**
 * Renders the first tab's sections; each section is checked against three independent conditions,
 * so one section can produce more than one block.
 */
@Composable
fun CarInfoTabContent(
    viewModel: BuyNowDetailViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val successState = state as? BuyNowDetailUiState.Success
    val detail = successState?.data
    // endingStatus decides below whether the chassis number is shown.
    val endingStatus by viewModel.endingStatus.collectAsStateWithLifecycle()

    // The car information is read from the first tab of the detail.
    val vehicleInfoTab: AuctionTabModelDomainModel? = detail
        ?.tabs
        ?.firstOrNull()

    // Both flags are shared by every multiline text section in the loop: one overflow makes the
    // toggle visible for all, and one tap expands all of them.
    var isTextOverflow by remember { mutableStateOf(false) }
    var isExpanded by remember { mutableStateOf(false) }

    val toggleTextText =
        if (isExpanded) stringResource(R.string.show_less)
        else stringResource(R.string.show_more)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        vehicleInfoTab
            ?.sections
            ?.forEach { section ->
                if (
                    section.type == "READONLY_MULTILINE_TEXT" &&
                    section.id != "VEHICLE_INFO_CHASSIS_NUMBER"
                ) {
                    val description = section.text
                    if (!description.isNullOrBlank()) {
                        Column(
                            modifier = Modifier
                                .padding(16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Collapsed text is cut at ten lines with an ellipsis; expanded text
                            // has no line limit.
                            Text(
                                text = description,
                                modifier = Modifier.animateContentSize(),
                                fontSize = 14.sp,
                                color = paletteColor11,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = if (isExpanded) Int.MAX_VALUE else 10,
                                onTextLayout = { textLayoutResult ->
                                    if (textLayoutResult.hasVisualOverflow) {
                                        // The flag is only ever set, never cleared, so after
                                        // expanding, when nothing overflows, the toggle stays
                                        // available to collapse again.
                                        isTextOverflow = true
                                    }
                                }
                            )

                            if (isTextOverflow) {
                                TextButton(
                                    onClick = {
                                        isExpanded = !isExpanded
                                    },
                                    modifier = Modifier
                                        .padding(top = 6.dp)
                                        .height(16.dp)
                                        .widthIn(min = 20.dp)
                                        .animateContentSize(),
                                    contentPadding = PaddingValues(0.dp)
                                ) {
                                    Text(
                                        text = toggleTextText,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.W500,
                                        letterSpacing = 0.sp,
                                        textAlign = TextAlign.Start,
                                        color = SColor.Primitive.actionColor
                                    )
                                }
                            }

                            // The disclaimer row is added under every shown description, empty
                            // when the section has no disclaimer text.
                            Text(
                                text = section.descriptionDisclaimerText ?: "",
                                modifier = Modifier.padding(top = 8.dp),
                                color = paletteColor15,
                                fontSize = 11.sp
                            )
                        }
                    }
                }

                if (section.id == "VEHICLE_INFO_CHASSIS_NUMBER") {
                    val endedDetail: BuyNowEndingStatus? = endingStatus
                    // Shown only when the ending status marks public data; a null status hides the
                    // chassis number.
                    if (endedDetail?.showPublicData == true) {
                        // Titles are uppercased with Locale.ROOT so the result does not depend on
                        // the device locale.
                        section.title?.let { title ->
                            TitleItem(title.uppercase(Locale.ROOT))
                        }
                        section.text?.let { text ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.Top
                            ) {
                                Text(
                                    text = text,
                                    fontSize = 14.sp,
                                    color = paletteColor11
                                )

                                Icon(
                                    painter = painterResource(R.drawable.ic_copy),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .wrapContentSize()
                                        .clickable {
                                            // Copies the chassis number to the clipboard.
                                            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                            // The clip label is null; only the chassis text is
                                            // copied.
                                            clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
                                        },
                                    tint = SColor.Primitive.actionColor
                                )
                            }
                        }
                    }
                }

                // Each element becomes a key and value row; only the last one gets a full width
                // divider.
                if (section.type == "DESCRIPTION_LIST") {
                    section.title?.let { title ->
                        TitleItem(title.uppercase(Locale.ROOT))
                    }

                    section.elements?.let { elements ->
                        elements.forEachIndexed { index, element ->
                            KeyValueHorizontalItem(
                                pair = element.title to element.text,
                                fullWidthDivider = index == elements.lastIndex
                            )
                        }
                    }
                }
            }
    }
}


/**
 * Renders the third tab as titled sections of key and value rows, a special MTV row and expandable
 * equipment groups.
 */
@Composable
fun TechnicalDetailsTabContent(
    model: BuyNowDetailViewModel = hiltViewModel()
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // data is null outside Success. The tab taken from it below is named model and shadows the
    // view model parameter, so every later use of model is the tab, null when fewer than three
    // tabs exist.
    val data = (uiState as? BuyNowDetailUiState.Success)?.data

    // Technical details are the third tab of the auction detail
    val model = data?.tabs?.getOrNull(2)

    // Ids of the expanded equipment groups; being remembered, the expansion survives
    // recomposition.
    val selectedIdList = remember { mutableStateListOf<String?>() }

    // Toggles a group's id in or out of the list. Groups whose id is null all share the one null
    // entry and open and close together.
    fun toggleSelectionModel(model: AuctionTabGroupDomainModel) {
        if (selectedIdList.contains(model.id)) {
            selectedIdList.remove(model.id)
        } else {
            selectedIdList.add(model.id)
        }
    }

    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // it is rebound in the nested lambdas: here the section, then its title, its info text and
        // its element list.
        model?.sections?.forEach {
            it.title?.let {
                TitleItem(title = it.uppercase())
            }

            it.infoText?.let {
                SubtitleItem(it)
            }

            if (it.type == "DESCRIPTION_LIST") {
                it.elements?.let {
                    it.forEachIndexed { index, item ->
                        val isLast = index == it.lastIndex

                        // A subtitle "kW" becomes " (kW)" with a leading space; an empty or null
                        // subtitle gives null.
                        val subTitle =
                            if (!item.subTitle.isNullOrEmpty()) " (${item.subTitle})" else null

                        val bidAttrs = BidAttrs(
                            value = item.text,
                            subTitle = subTitle,
                            title = item.title
                        )

                        // The element with this id uses MtvItem; every other element uses a
                        // vertical key and value row, with the last one flagged.
                        if (item.id == "VEHICLE_TECHNICAL_DETAILS_OVERVIEW_MTV") {
                            MtvItem(
                                mtvInfoData = bidAttrs
                            )
                        } else {
                            KeyValueVerticalItem(
                                d = bidAttrs,
                                lastItem = isLast,
                                modifier = Modifier.padding(vertical = 8.dp, horizontal = 16.dp)
                            )
                        }
                    }
                }
            }
            if (it.type == "VEHICLE_EQUIPMENT_LIST") {
                it.groups?.forEach { item ->
                    val isSelected = selectedIdList.contains(item.id)

                    // A group is expanded and tinted exactly when its id is in selectedIdList; the
                    // arrow click toggles it.
                    ExpandableItem(
                        expandableItemData = ExpandableItemData(
                            expanded = isSelected,
                            colorChangeEnabled = isSelected,
                            headerContent = {
                                Text(
                                    modifier = Modifier.padding(start = 14.dp),
                                    text = item.title ?: "",
                                    fontSize = 14.sp,
                                    color = paletteColor11,
                                    textAlign = TextAlign.Center
                                )
                            },
                            onCardArrowClick = {
                                toggleSelectionModel(item)
                            },
                            expandableContent = {
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    // Optional elements get a width of 40dp and others 15dp; the
                                    // last element of the group gets the full width divider.
                                    item.elements?.forEachIndexed { index, element ->
                                        val imagePadding = if (element.optional) 40.dp else 15.dp
                                        KeyImageVerticalItem(
                                            key = element.title ?: "",
                                            iconRes = R.drawable.n,
                                            width = imagePadding,
                                            fullWidthDivider = item.elements?.let { index == it.lastIndex } ?: false,
                                        )
                                    }
                                }

                            },

                        )
                    )


                }
            }
        }

        // The tab's own info text closes the column after all sections.
        model?.infoText?.let {
            SubtitleItem(it)
        }
    }
}
