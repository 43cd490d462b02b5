/*
 * Renders the detail page of a sealed auction and wires its user flows to
 * SealedAuctionDetailViewModel. SealedAuctionDetailScreen owns the side effects: store validation
 * on entry, a once-a-day permission warning sheet, results posted back by the OTP screen and the
 * image viewer, a user-validation activity result, and the expertise PDF overlay. The top bar,
 * content, footers and sections below each fetch the view model again through hiltViewModel. Under
 * the same ViewModelStoreOwner this returns the screen's instance, so they all read the same
 * uiStateFlow, endingStatusFlow and timer flows. Most content appears only once uiState is
 * Success, and endingStatus decides which public data, badges, timers and buttons show.
 */
package com.jalvera.feature.london.ui.sealed.detail

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.jalvera.common.components.theme.BodyTextColor
import com.jalvera.common.components.theme.LiveBadgeColor
import com.jalvera.common.components.theme.SecondaryTextColor
import com.jalvera.common.components.theme.TitleTextColor
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.common.components.ui.slider.floorMod
import com.jalvera.common.feature.LocalAppConfig
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.buynow.detail.renderercomp.PdfRendererComp
import com.jalvera.feature.london.ui.components.auctiontimer.AuctionTimer
import com.jalvera.feature.london.ui.components.auctiontimer.AuctionTimerData
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipList
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipListData
import com.jalvera.feature.london.ui.imageviewer.navigation.ImageViewerArg
import com.jalvera.feature.london.ui.otp.OtpValidationViewModel
import com.jalvera.feature.london.ui.sealed.SealedAuctionEndingStatus
import com.jalvera.feature.london.ui.theme.errorTone
import com.ixterio.icon.SIcon
import com.ixterio.icon.SIcons
import com.ixterio.moleculs.bottomsheet.SBottomSheet
import com.ixterio.moleculs.bottomsheet.SBottomSheetData
import com.ixterio.moleculs.bottomsheet.SOneActionBottomSheetData
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Entry composable for the screen. It takes navigation callbacks from the caller, starts the
 * one-time effects and listens for results posted back by other screens. It then builds a Scaffold
 * whose top bar, bottom bar and body appear only after the view model reports Success.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SealedAuctionDetailScreen(
    navController: NavHostController,
    navigateToOtpVerification: () -> Unit,
    navigateToMyAccount: () -> Unit,
    navigateToImageViewer: (ImageViewerArg) -> Unit,
    navigateToAgreement: (agreementLink: String, id: Long) -> Unit,
    navigateToInAppBrowser: (url: String, title: String?) -> Unit,
    viewModel: SealedAuctionDetailViewModel = hiltViewModel<SealedAuctionDetailViewModel>()
) {
    val context = LocalContext.current
    val legacyAppBridge = LocalLegacyAppBridge.current
    val appConfig = LocalAppConfig.current
    val coroutineScope = rememberCoroutineScope()
    // skipPartiallyExpanded makes the warning sheet open straight to full height, with no
    // half-open stop.
    val permissionBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val permissionRequirementWarning by viewModel.permissionRequirementWarningFlow.collectAsStateWithLifecycle()
    val endingStatus by viewModel.endingStatusFlow.collectAsStateWithLifecycle()
    // This call sits in the composable body rather than in an effect, so it runs again with the
    // bridge's current expiry time on every recomposition of the screen.
    viewModel.setLastClickedId(legacyAppBridge.getExpiryTime())

    // Handles the result of the activity that validateStore below may start. RESULT_OK reloads the
    // auction detail and logs that mobile auth is done, RESULT_CANCELED leaves for My Account, and
    // any other code is ignored.
    val userValidationResultLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.getSealedAuctionDetail()
                viewModel.getEdrHelper().logMobileAuthDone()
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                navigateToMyAccount()
            }
        }
    LaunchedEffect(Unit) {
        // The callback's time is checked by isPermissionWarningExpired, and a null time counts as
        // zero, so it always opens the sheet. show is launched on the remembered scope because it
        // suspends and this callback is not a coroutine.
        legacyAppBridge.observeContext(context) { lastShownTime ->
            if (isPermissionWarningExpired(lastShownTime)) {
                coroutineScope.launch {
                    permissionBottomSheetState.show()
                }
            }
        }
    }
    // The sheet and its effects are composed only while the view model holds a warning and the
    // sheet state is visible, so clearing either removes them from composition.
    if (permissionRequirementWarning != null && permissionBottomSheetState.isVisible) {
        // Keyed on Unit, this logs the view once each time the sheet branch enters composition,
        // not on every recomposition.
        LaunchedEffect(Unit) {
            viewModel.sendEdrLog("PermissionDocumentWarning", "Viewed")
        }
        SBottomSheet(
            SBottomSheetData(
                state = permissionBottomSheetState,
                title = permissionRequirementWarning?.dialogTitle,
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.medium, vertical = Spacing.Primitive.small),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            painter = painterResource(SIcons.warningIcon),
                            contentDescription = null,
                            modifier = Modifier.size(56.dp),
                            tint = SColor.Primitive.warningIcon
                        )
                        HtmlText(
                            Modifier
                                .fillMaxWidth()
                                .padding(top = Spacing.medium),
                            permissionRequirementWarning?.dialogText.toString(),
                            STypography.Surface.body.copy(
                                color = SColor.Primitive.bodyText,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                },
                buttons = SOneActionBottomSheetData(
                    permissionRequirementWarning?.buttonText,
                    {
                        // The button and the dismissal below log the same Approved event, and both
                        // only hide the sheet; neither clears the warning held by the view model.
                        viewModel.sendEdrLog("PermissionDocumentWarning", "Approved")
                        coroutineScope.launch {
                            permissionBottomSheetState.hide()
                        }
                    }
                ),
                onDismiss = {
                    viewModel.sendEdrLog("PermissionDocumentWarning", "Approved")
                    coroutineScope.launch {
                        permissionBottomSheetState.hide()
                    }
                }
            )
        )
        // The refresh runs on the screen's remembered scope, not on the effect's own scope, so it
        // keeps going if the sheet leaves composition first. It starts once each time the sheet
        // branch appears.
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                legacyAppBridge.fetchRemoteConfig(context, System.currentTimeMillis())
            }
        }
    }
    LaunchedEffect(Unit) {
        // Runs once when the screen enters composition. argFlag is compared with true so that a
        // null flag counts as false. The agreement callback turns a null link into an empty string
        // and a null id into 0L before navigating.
        viewModel.storeValidationManager.validateStore(
            context,
            viewModel.vehicleId,
            viewModel.auctionId,
            true,
            userValidationResultLauncher,
            viewModel.bottomSheetManager,
            viewModel.argFlag == true,
            viewModel::getSealedAuctionDetail,
            viewModel.getEdrHelper()::logMobileAuthViewed,
            { link, id -> navigateToAgreement(link.orEmpty(), id ?: 0L) },
            appConfig
        )
    }
    // A value posted under this key is stored with the flag set to true. That makes the effect in
    // ImageSection scroll the pager to it and then clear the flag. -1 is the initial value, so it
    // is never forwarded.
    navController.ListenScreenResult("resultImageIndex", -1) { index ->
        viewModel.pendingBidState.update { it.copy(index, true) }
    }
    // Only a posted -1 triggers bid creation here, and null, the initial value, is skipped by
    // ListenScreenResult. createBid hands back a string resource id, which is shown as a short
    // toast.
    navController.ListenScreenResult<Int?>(OtpValidationViewModel.OTP_RESULT_KEY, null) { result ->
        if (result == -1) {
            viewModel.getEdrHelper().logMobileAuthDone()
            viewModel.createBid { messageRes ->
                showToast(context, context.getString(messageRes))
            }
        }
    }

    SahiScreen(viewModel = viewModel) {
        val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
        val bidderName by viewModel.bidAmountFlow.collectAsStateWithLifecycle()
        Scaffold(
            modifier = Modifier.background(SColor.Global.Helper.background),
            topBar = {
                if (uiState is Success) {
                    TopAppBar()
                }
            },
            bottomBar = {
                if (uiState is Success) {
                    // The value of bidAmountFlow picks the footer. When it is null or empty, the
                    // offer footer shows. When it is present and endingStatus is STARTED, the
                    // footer with the user's bid shows; in any other case there is no bottom bar.
                    if (bidderName.isNullOrEmpty()) {
                        StickyFooter(onBuyClick = navigateToOtpVerification)
                    } else if (endingStatus == SealedAuctionEndingStatus.STARTED) {
                        StickyFooterUserMadeBid()
                    }
                }
            }
        ) { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                if (uiState is Success) {
                    SealedAuctionDetailContent(navigateToImageViewer = navigateToImageViewer)
                }
            }
        }
        // Composed after the Scaffold. The overlay needs both the save result to be true and an
        // expertise file to be present. Closing it sets the flow back to false, which removes the
        // overlay on the next recomposition.
        val isPdfViewerVisible by viewModel.getExpertiseSaveResult().collectAsStateWithLifecycle()
        if (isPdfViewerVisible == true && viewModel.expertiseFile != null) {
            PdfRendererComp(viewModel.expertiseFile) {
                viewModel.getExpertiseSaveResult().value = false
            }
        }
    }
}

/**
 * Top bar with the auction id as title, or an empty id while data is missing. The license plate is
 * shown as subtitle only when endingStatus allows public data. The back arrow goes through the
 * activity's back dispatcher, so it takes the same path as a system back press, including any
 * registered callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopAppBar(viewModel: SealedAuctionDetailViewModel = hiltViewModel()) {
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val contentUiState = (uiState as? Success)?.data
    val endingStatus by viewModel.endingStatusFlow.collectAsStateWithLifecycle()
    // Fully qualified so that it reaches the Material 3 TopAppBar rather than this private
    // composable of the same name.
    androidx.compose.material3.TopAppBar(
        title = {
            TopAppBarTitle(
                title = stringResource(
                    R.string.auction_detail_title,
                    contentUiState?.id ?: ""
                ),
                subtitle = if (endingStatus?.showPublicData == true) contentUiState?.licensePlate else null
            )
        },
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            IconButton(onClick = { backDispatcher?.onBackPressed() }) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null,
                    tint = Color.White
                )
            }
        }
    )
}

/**
 * Each line is drawn only when its text is non-null, and the subtitle is dimmed to 60% white below
 * the title.
 */
@Composable
private fun TopAppBarTitle(title: String? = null, subtitle: String? = null) {
    Column {
        title?.let {
            Text(
                text = it,
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
        subtitle?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = 4.dp),
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Scrollable body of the screen. The sticky header pins the permission requirement bar while the
 * list scrolls, and it stays empty when there is no requirement. The HTML description item shows
 * only when endingStatus allows public data.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SealedAuctionDetailContent(
    navigateToImageViewer: (ImageViewerArg) -> Unit,
    viewModel: SealedAuctionDetailViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val endingStatus by viewModel.endingStatusFlow.collectAsStateWithLifecycle()
    val permissionRequirement by viewModel.permissionRequirement.collectAsStateWithLifecycle()
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        stickyHeader {
            permissionRequirement?.let { requirement ->
                AuthDocumentStatusBar(
                    title = requirement.title,
                    description = requirement.text
                )
            }
        }
        item {
            ImageSection(navigateToImageViewer = navigateToImageViewer)
        }
        item {
            InfoSection()
        }
        item {
            val contentUiState = (uiState as? Success)?.data
            if (endingStatus?.showPublicData == true) {
                HtmlText(
                    Modifier.padding(16.dp),
                    contentUiState?.description.orEmpty(),
                    TextStyle(color = BodyTextColor, fontSize = 14.sp)
                )
            }
        }
    }
}

/**
 * Footer for a user with no recorded bid, showing the timer, the starting price and the offer
 * button. The button appears only when endingStatus supplies a text resource. Its click goes
 * through onOfferButtonClicked, which gets the navigation to OTP verification and a toast callback
 * for message resources.
 */
@Composable
private fun StickyFooter(
    onBuyClick: () -> Unit,
    viewModel: SealedAuctionDetailViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val contentUiState = (uiState as? Success)?.data
    val endingStatus by viewModel.endingStatusFlow.collectAsStateWithLifecycle()
    val remainingTime by viewModel.remainingTimeFlow.collectAsStateWithLifecycle()
    Column {
        // Shadow strip above the footer. A POSITIVE_INFINITY startY puts the gradient start at the
        // bottom edge, so the 10% black sits next to the footer row and fades to transparent going
        // up.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color.Black.copy(alpha = 0.1f),
                            SColor.Global.surface.copy(alpha = 0f)
                        ),
                        startY = Float.POSITIVE_INFINITY,
                        endY = 10f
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
            Column {
                // A null remaining time counts as zero, so the timer stays hidden until a positive
                // time arrives, and also whenever the auction is not STARTED.
                if ((remainingTime ?: 0L) > 0L && endingStatus == SealedAuctionEndingStatus.STARTED) {
                    AuctionTimer(
                        data = AuctionTimerData(
                            timeToShow = remainingTime,
                            textColor = errorTone,
                            numberFontSize = 14.sp,
                            textFontSize = 12.sp,
                            animationStartTime = contentUiState?.blinkTime
                        )
                    )
                }
                Text(
                    text = stringResource(R.string.starting_price),
                    modifier = Modifier.padding(top = 8.dp),
                    color = SecondaryTextColor,
                    fontSize = 12.sp
                )
                contentUiState?.startingPrice?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = TitleTextColor,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            endingStatus?.buyButtonText?.let { buyButtonText ->
                Button(
                    onClick = {
                        viewModel.onOfferButtonClicked(onBuyClick) { messageRes ->
                            showToast(context, context.getString(messageRes))
                        }
                    },
                    modifier = Modifier
                        .width(180.dp)
                        .padding(top = 16.dp),
                    shape = RoundedCornerShape(2.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.buttonBackground)
                ) {
                    Text(
                        text = stringResource(buyButtonText),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}

/**
 * Footer for a user whose bid is on record. It shows the remaining time, the starting price and
 * the value of bidAmountFlow under the bidder label. The screen composes it only while
 * endingStatus is STARTED, so the timer here is drawn without the positive-time check that
 * StickyFooter makes.
 */
@Composable
fun StickyFooterUserMadeBid(viewModel: SealedAuctionDetailViewModel = hiltViewModel()) {
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val contentUiState = (uiState as? Success)?.data
    val bidderName by viewModel.bidAmountFlow.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier.background(Color.White)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color.Black.copy(alpha = 0.1f),
                            SColor.Global.surface.copy(alpha = 0f)
                        ),
                        startY = Float.POSITIVE_INFINITY,
                        endY = 10f
                    )
                )
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.remaining_time),
                color = SecondaryTextColor,
                fontSize = 14.sp
            )
            val remainingTime by viewModel.remainingTimeFlow.collectAsStateWithLifecycle()
            AuctionTimer(
                data = AuctionTimerData(
                    timeToShow = remainingTime,
                    textColor = errorTone,
                    numberFontSize = 14.sp,
                    textFontSize = 12.sp,
                    animationStartTime = contentUiState?.blinkTime
                )
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.starting_price_title),
                color = SecondaryTextColor,
                fontSize = 14.sp
            )
            Text(
                text = (uiState as? Success)?.data?.startingPrice.orEmpty(),
                color = SecondaryTextColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // The first padding insets the grey box from the footer edges. The second padding, applied
        // after the background, insets the text inside the box; both are 16dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .background(SColor.Global.Helper.background)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.bidder_label),
                color = SecondaryTextColor,
                fontSize = 11.sp
            )
            Text(
                text = bidderName.orEmpty(),
                color = TitleTextColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Image carousel with 1000 pages. Each page picks its image with floorMod of its distance from
 * pageOffset by imageCount. The start page and any pending jump come from pendingBidState, which
 * the image viewer result updates through the screen's listener.
 */
@Composable
private fun ImageSection(
    navigateToImageViewer: (ImageViewerArg) -> Unit,
    viewModel: SealedAuctionDetailViewModel = hiltViewModel()
) {
    val legacyAppBridge = LocalLegacyAppBridge.current
    val imagePagerIndex by viewModel.pendingBidState.collectAsStateWithLifecycle()
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val contentUiState = (uiState as? Success)?.data
    // With null or empty images, the count is raised to 1, so floorMod is never given a zero
    // divisor. Every page then resolves to a null url.
    val imageCount = (contentUiState?.images?.size ?: 0).coerceAtLeast(1)
    // The pager is virtually endless; this offset maps the middle page to the first image.
    val pageOffset = 500 - floorMod(500, imageCount)
    // initialPage is read only when the state is first remembered. Later changes to the saved page
    // reach the pager only through the scroll effect below.
    val pagerState = rememberPagerState(initialPage = imagePagerIndex.first, pageCount = { 1000 })
    // This runs when the saved page or the flag changes. The flag in `second` marks a pending
    // jump, and it is cleared after scrolling so the same jump is not replayed.
    LaunchedEffect(imagePagerIndex.first, imagePagerIndex.second) {
        if (imagePagerIndex.second) {
            pagerState.scrollToPage(imagePagerIndex.first)
            viewModel.pendingBidState.update { it.copy(second = false) }
        }
    }
    Box {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .height(260.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) { page ->
            val imageIndex = floorMod(page - pageOffset, imageCount)
            // getOrNull yields a null url, rather than throwing, when the list is null or the
            // index falls outside it.
            val imageUrl = contentUiState?.images?.getOrNull(imageIndex)?.url
            val data = SahiAsyncImageData(
                imageUrl,
                null,
                legacyAppBridge.getHeaders(),
                ContentScale.Crop
            )
            // The click passes the raw pager page, not the image index, along with each image's
            // megaPhotoUrl; a null url is replaced by an empty string.
            data.modifier = Modifier
                .fillMaxSize()
                .clickable {
                    navigateToImageViewer(
                        ImageViewerArg(
                            page,
                            contentUiState?.images?.map { it.megaPhotoUrl ?: "" }
                        )
                    )
                }
            SahiAsyncImage(data)
        }
        // Drawn after the pager inside the same Box, so the counter sits on top of the images.
        ImageIndexInfo(
            pagerState = pagerState,
            images = contentUiState?.images?.map { it.url }
        )
    }
}

/**
 * Counter badge at the bottom centre of the enclosing Box. It shows floorMod of
 * pagerState.currentPage by the list size, plus one, followed by the list size. The badge is
 * omitted when the list is null or empty.
 */
@Composable
fun BoxScope.ImageIndexInfo(pagerState: PagerState, images: List<String?>? = null) {
    if (!images.isNullOrEmpty()) {
        Text(
            text = "${floorMod(pagerState.currentPage, images.size) + 1} / ${images.size}",
            modifier = Modifier
                .padding(bottom = 16.dp)
                .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(24.dp))
                .align(Alignment.BottomCenter)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            color = Color.White,
            fontSize = 11.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Full-width warning banner with an optional icon, title and HTML description. Each part is drawn
 * only when it is given, and the title colour falls back to SecondaryTextColor. The sticky header
 * of the content passes only a title and a description.
 */
@Composable
fun AuthDocumentStatusBar(
    icon: Int? = null,
    title: String? = null,
    titleColor: Color? = null,
    description: String? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(SColor.Global.warningBackground)
            .padding(18.dp)
    ) {
        icon?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 9.dp)
                    .width(20.dp)
                    .height(20.dp),
                contentScale = ContentScale.Fit
            )
        }
        Column {
            title?.let {
                Text(
                    text = it,
                    color = titleColor ?: SecondaryTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            description?.let {
                HtmlText(
                    Modifier.padding(top = 10.dp),
                    it,
                    TextStyle(color = BodyTextColor, fontSize = 12.sp)
                )
            }
        }
    }
}

/**
 * Info block under the images. The live badge shows only while endingStatus is STARTED, followed
 * by the title, city and attribute chips. These read the Success data and receive null while it is
 * absent.
 */
@Composable
fun InfoSection(viewModel: SealedAuctionDetailViewModel = hiltViewModel()) {
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val contentUiState = (uiState as? Success)?.data
    val endingStatus by viewModel.endingStatusFlow.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        if (endingStatus == SealedAuctionEndingStatus.STARTED) {
            LiveInfo()
            Spacer(modifier = Modifier.height(8.dp))
        }
        AuctionTitle(title = contentUiState?.title)
        Spacer(modifier = Modifier.height(8.dp))
        CityInfo(city = contentUiState?.cityName)
        Spacer(modifier = Modifier.height(16.dp))
        AttributesInfo(attributes = contentUiState?.attributes?.map { it.value })
    }
}

/**
 * Kept to a single line; longer titles are cut with an ellipsis.
 */
@Composable
private fun AuctionTitle(title: String?) {
    title?.let {
        Text(
            text = it,
            color = TitleTextColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * The location icon is drawn even when the city is null; only the text is skipped.
 */
@Composable
private fun CityInfo(city: String?) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_location),
            contentDescription = null,
            modifier = Modifier.size(13.dp),
            tint = SecondaryTextColor
        )
        city?.let {
            Text(
                text = it,
                modifier = Modifier.padding(start = 5.dp),
                color = BodyTextColor,
                fontSize = 14.sp
            )
        }
    }
}

/**
 * Null entries become empty strings, while a null list is passed on unchanged to
 * BulletTextChipList.
 */
@Composable
private fun AttributesInfo(attributes: List<String?>?) {
    BulletTextChipList(
        BulletTextChipListData(
            items = attributes?.map { it.orEmpty() },
            chipTextSize = 14.sp,
            textColor = BodyTextColor
        )
    )
}

/**
 * Background comes before the inner padding, so the badge colour also covers the padded area
 * around the text.
 */
@Composable
private fun LiveInfo() {
    Text(
        text = stringResource(R.string.live),
        modifier = Modifier
            .padding(start = 0.dp, top = 0.dp)
            .background(LiveBadgeColor, RoundedCornerShape(2.dp))
            .wrapContentSize()
            .padding(horizontal = 3.dp, vertical = 2.dp),
        color = Color.White,
        fontSize = 11.sp,
        fontWeight = FontWeight.Normal
    )
}

/**
 * Reads a value that another screen posted into the current back stack entry's SavedStateHandle
 * under keyResult. A null value is skipped. Any other value makes this remove the key from the
 * handle during composition, and then onResult is called only if the value differs from
 * initialValue. Because the effect is keyed on the value, recompositions with an unchanged value
 * do not call onResult again.
 */
@Composable
fun <T> NavController.ListenScreenResult(
    keyResult: String,
    initialValue: T,
    onResult: (T) -> Unit
) {
    val result = currentBackStackEntry?.savedStateHandle?.getStateFlow(keyResult, initialValue)
        ?.collectAsStateWithLifecycle()
    result?.value?.let { value ->
        currentBackStackEntry?.savedStateHandle?.remove<T>(keyResult)
        LaunchedEffect(value) {
            if (value != initialValue) {
                onResult(value)
            }
        }
    }
}

// True when more than one day (in milliseconds) has passed since the given time.
fun isPermissionWarningExpired(lastShownTime: Long?): Boolean =
    System.currentTimeMillis() - (lastShownTime ?: 0L) > 86400000L

/**
 * Short toast used for the message resources that come back from createBid and
 * onOfferButtonClicked.
 */
private fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
