/*
 * Renders the detail screen for a sealed auction and wires it to SealedAuctionDetailViewModel,
 * which every composable here reads through hiltViewModel(). On entry the screen runs store
 * validation once and listens for results from an activity launcher, from the image viewer and
 * from the OTP screen, each of which reloads data, notifies the EDR helper or scrolls the image
 * pager. The top bar, the footer and the content appear only once the UI state is Success, and the
 * footer also needs a non-null ending status. A shared tab-state pair (page, pending flag)
 * connects the image viewer result to the pager scroll in ImageSection.
 */
package com.jalvera.london.ui.sealed.detail

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.theme.LiveInfoBackgroundColor
import com.jalvera.common.components.theme.PrimaryTextColor
import com.jalvera.common.components.theme.ScreenBackgroundColor
import com.jalvera.common.components.theme.SecondaryTextColor
import com.jalvera.common.components.theme.TopAppBarColor
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.components.ui.slider.wrapIndex
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIcon
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIconData
import com.jalvera.common.feature.LocalAppBridgeProvider
import com.jalvera.common.feature.SahiApplication
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.common.feature.extensions.applyStatusBarTheme
import com.jalvera.london.R
import com.jalvera.feature.london.ui.sealed.SealedAuctionEndingStatus
import com.jalvera.london.ui.buynow.detail.AttributesGrid
import com.jalvera.london.ui.buynow.detail.BrowsingTitle
import com.jalvera.london.ui.buynow.detail.locationTitle
import com.jalvera.london.ui.buynow.detail.renderercomp.RendererComponent
import com.jalvera.london.ui.components.auctiontimer.AuctionTimer
import com.jalvera.london.ui.components.auctiontimer.AuctionTimerData
import com.jalvera.london.ui.imageviewer.navigation.ImageViewerArg
import com.jalvera.london.ui.otp.OtpValidationViewModel
import com.jalvera.london.ui.theme.TimerTextColor
import com.ixterio.theme.SColor
import kotlinx.coroutines.flow.update

/**
 * Entry composable that owns the validation launcher and the result listeners, and that hosts the
 * Scaffold inside SahiScreen.
 */
@Composable
fun SealedAuctionDetailScreen(
    navController: NavHostController = rememberNavController(),
    navigateToOtpVerification: () -> Unit,
    navigateToMyAccount: () -> Unit,
    navigateToImageViewer: (ImageViewerArg) -> Unit,
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    viewModel: SealedAuctionDetailViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val appBridge = LocalAppBridgeProvider.current
    // The safe cast gives null when the application is not a SahiApplication, and every later use
    // goes through ?. so that case simply passes null along.
    val sahiApp = context.applicationContext as? SahiApplication
    val systemUiController: SystemUiController = rememberSystemUiController()
    val sealedAuctionEndingStatus by viewModel.getEndingStatus().collectAsStateWithLifecycle()
    // Runs in the composable body rather than in an effect, so it is called again on every
    // recomposition of this function, with a null user id when no bridge provider is available.
    viewModel.setLastBidTime(sahiApp?.getBridgeProvider()?.getUserId())
    // A result code of RESULT_OK reloads the detail and marks the user as validated in the EDR
    // helper. RESULT_CANCELED sends the user to My Account. Any other code is ignored.
    val userValidationResultLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.loadSealedAuctionDetail()
                viewModel.getEdrHelper().onUserValidated()
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                navigateToMyAccount()
            }
        }

    // Keyed on Unit, so it runs once each time the screen enters composition. The launcher it
    // passes must already be registered, which is why it is created above.
    LaunchedEffect(Unit) {
        // A null from isDarkTheme() counts as light, because only an explicit true selects the
        // dark status bar.
        systemUiController.applyStatusBarTheme(appBridge.isDarkTheme() == true)
        // The add-on flag becomes false when the transaction data is null, and the reload lambda
        // and onOtpVerified are handed over as callbacks.
        viewModel.getStoreValidationManager().validate(
            sahiApp,
            context,
            viewModel.getAuctionId(),
            true,
            userValidationResultLauncher,
            viewModel.getBottomSheetManager(),
            viewModel.getTransactionData()?.hasAddOnPackage == true,
            { viewModel.loadSealedAuctionDetail() },
            viewModel.getEdrHelper()::onOtpVerified,
        )
    }
    // The image viewer returns a raw pager page under this key, and -1 is filtered out as the
    // initial value. Storing (page, true) raises the pending flag that ImageSection's effect
    // consumes to scroll the pager.
    navController.ListenScreenResult("resultImageIndex", -1) {
        viewModel.getTabState().update { oldValue ->
            oldValue.copy(first = it, second = true)
        }
    }
    // A null initial value means nothing fires until the OTP screen posts a result, and only
    // RESULT_OK opens the offer bottom sheet, with failures shown as a toast.
    navController.ListenScreenResult<Int?>(OtpValidationViewModel.OTP_RESULT_KEY, null) {
        if (it == Activity.RESULT_OK) {
            viewModel.getEdrHelper().onOtpVerified()
            viewModel.showOfferContentBottomSheet(onFail = { message -> showToast(context, message) })
        }
    }

    SahiScreen(
        viewModel = viewModel,
        drawerState = drawerState,
        content = {
            val uiStateFlow by viewModel.getUiState().collectAsStateWithLifecycle()
            val userMadeBidText by viewModel.getUserMadeBidText().collectAsStateWithLifecycle()
            Scaffold(
                modifier = Modifier.background(ScreenBackgroundColor),
                topBar = {
                    if (uiStateFlow is Success) {
                        TopAppBar(appBridge, drawerState)
                    }
                },
                bottomBar = {
                    if (uiStateFlow is Success && sealedAuctionEndingStatus != null) {
                        // Empty or missing user-bid text means the user has not bid yet, so the
                        // footer with the buy button is shown; otherwise the read-only summary of
                        // their bid is shown.
                        if (userMadeBidText.isNullOrEmpty()) {
                            StickyFooter(navigateToOtpVerification)
                        } else {
                            StickyFooterUserMadeBid()
                        }
                    }
                }
            ) { paddingValues ->
                Box(modifier = Modifier.padding(paddingValues)) {
                    if (uiStateFlow is Success) {
                        SealedAuctionDetailContent(navigateToImageViewer)
                    }
                }
            }
            val isCurrentBidder by viewModel.getCurrentBidderStateFlow()
                .collectAsStateWithLifecycle()
            if (isCurrentBidder == true && viewModel.getPdfFile() != null) {
                // The PDF renderer is composed only when the user is confirmed as the current
                // bidder (null counts as false) and a PDF file is present.
                RendererComponent(
                    link = viewModel.getPdfFile(),
                    edrHelper = { viewModel.getEdrHelper() }
                )
            }
        }
    )
}

/**
 * Lays the content out in one LazyColumn: a sticky top section, then the image pager, then the
 * info block.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SealedAuctionDetailContent(
    navigateToImageViewer: (ImageViewerArg) -> Unit,
    viewModel: SealedAuctionDetailViewModel = hiltViewModel()
) {
    val uiStateFlow by viewModel.getUiState().collectAsStateWithLifecycle()
    val sealedAuctionEndingStatus by viewModel.getEndingStatus().collectAsStateWithLifecycle()
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // stickyHeader keeps the top section pinned while the images and info scroll beneath it.
        stickyHeader { SealedAuctionDetailTopSection(viewModel) }
        item { ImageSection(navigateToImageViewer) }
        item { Spacer(modifier = Modifier.height(8.dp)) }
        item {
            // The item slot always exists, but InfoSection is left empty until both the detail and
            // the ending status are available.
            if (uiStateFlow is Success && sealedAuctionEndingStatus != null) {
                InfoSection(viewModel)
            }
        }
    }
}

/**
 * Shows the title, city and attribute grid of the loaded detail, and each value is null-tolerant
 * so a non-Success state renders empty fields.
 */
@Composable
fun InfoSection(viewModel: SealedAuctionDetailViewModel = hiltViewModel()) {
    val uiState by viewModel.getUiState().collectAsStateWithLifecycle()
    val detail = (uiState as? Success)?.data
    val endingStatus by viewModel.getEndingStatus().collectAsStateWithLifecycle()

    Column(modifier = Modifier.padding(16.dp)) {
        // The live badge appears only while the auction is in the STARTED state.
        if (endingStatus == SealedAuctionEndingStatus.STARTED) {
            LiveInfo()
            Spacer(modifier = Modifier.height(8.dp))
        }

        BrowsingTitle(title = detail?.getTitle())

        Spacer(modifier = Modifier.height(8.dp))

        locationTitle(locationTitle = detail?.getCityName())

        Spacer(modifier = Modifier.height(16.dp))

        // Only each attribute's value is passed to the grid, and the grid receives null when the
        // detail or its attributes are missing.
        AttributesGrid(attributes = detail?.getAttributes()?.map { it.getValue() })
    }
}

@Composable
fun LiveInfo() {
    // The background is drawn before the inner padding, so the coloured badge includes the 3dp by
    // 2dp padding around the text.
    Text(
        text = stringResource(id = R.string.live_info),
        modifier = Modifier
            .padding(start = 0.dp, top = 0.dp)
            .background(
                color = LiveInfoBackgroundColor,
                shape = RoundedCornerShape(2.dp)
            )
            .wrapContentSize()
            .padding(horizontal = 3.dp, vertical = 2.dp),
        color = Color.White,
        fontSize = 11.sp,
        fontWeight = FontWeight.Normal,
    )
}

/**
 * Shows the images in a pager with Int.MAX_VALUE pages, so swiping loops through them; wrapIndex
 * maps each page back to an image index.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ImageSection(
    navigateToImageViewer: (ImageViewerArg) -> Unit,
    viewModel: SealedAuctionDetailViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val imagePagerIndex by viewModel.getTabState().collectAsStateWithLifecycle()
    val uiState by viewModel.getUiState().collectAsStateWithLifecycle()
    val data = (uiState as? Success)?.data
    // With no data or no images this is 0, and the lookup below then goes through getOrNull.
    val pageCount = data?.getImages()?.size ?: 0
    val infinityStartIndex = 500
    // Page near the middle of the looped pager that shows the first image
    val startIndex = infinityStartIndex - wrapIndex(infinityStartIndex, pageCount)
    // The pager starts on the page held in the tab state, not on startIndex.
    val initialIndexInfinity = imagePagerIndex.first

    val pagerState =
        rememberPagerState(initialPage = initialIndexInfinity, pageCount = { Int.MAX_VALUE })

    // Keyed on the page and the pending flag, so a new request triggers the scroll even for the
    // same page. The second flag guards against scrolling again on recomposition or on the initial -1.
    LaunchedEffect(imagePagerIndex.first, imagePagerIndex.second) {
        if (imagePagerIndex.second) {
            // The pending flag is cleared after scrolling so the same request is handled once,
            // and is retried if the scroll is cut short.
            pagerState.scrollToPage(imagePagerIndex.first)
            // update applies the change atomically to the flow, and copy keeps the page while
            // clearing only the flag.
            viewModel.getTabState().update { oldValue ->
                oldValue.copy(second = false)
            }
        }
    }

    Box {
        HorizontalPager(
            modifier = Modifier
                .height(260.dp)
                .fillMaxWidth(),
            state = pagerState,
            verticalAlignment = Alignment.Top,
        ) { page ->

            val mediaIndex = wrapIndex(
                page - startIndex,
                pageCount,
            )

            // getOrNull yields null for an out-of-range index, so the image is then built with a
            // null URL instead of throwing.
            val mediaItem = data?.getImages()?.getOrNull(mediaIndex)

            val bridgeProvider =
                (context.applicationContext as? SahiApplication)?.getBridgeProvider()
            val imageHeaders = bridgeProvider?.getImageHeaders()

            val imageData = SahiAsyncImageData(
                mediaItem?.getUrl(),
                null,
                imageHeaders,
                ContentScale.Crop
            )
            // The modifier is set on the already-built data object; the whole image area is
            // clickable and opens the viewer.
            imageData.modifier = Modifier
                .fillMaxSize()
                .clickable {
                    // The raw pager page is passed, not the wrapped media index, so the page the
                    // viewer sends back under resultImageIndex can be handed straight to
                    // scrollToPage.
                    navigateToImageViewer(
                        ImageViewerArg(
                            detailResponse = data,
                            current = page
                        )
                    )
                }

            // Render Image
            SahiAsyncImage(imageData)
        }

        // This is null when there is no Success data, and ImageIndexInfo then draws nothing.
        val imageUrlList = data?.let { it.getImages()?.map { it.getUrl() } }
        ImageIndexInfo(pagerState, imageUrlList)
    }
}

/**
 * Footer shown once the user has bid. It lists the remaining time, the bid price and the user-bid
 * text, and it has no action button.
 */
@Composable
fun StickyFooterUserMadeBid(viewModel: SealedAuctionDetailViewModel = hiltViewModel()) {
    val uiState by viewModel.getUiState().collectAsStateWithLifecycle()
    val detailResponse = (uiState as? Success)?.data
    val userMadeBidText by viewModel.getUserMadeBidText().collectAsStateWithLifecycle()

    Column(modifier = Modifier.background(Color.White)) {
        // An 8dp shadow strip: an infinite startY starts the gradient at the strip's bottom edge
        // with the dark tint, which fades to transparent at 10px from the top.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color.Black.copy(alpha = 0.1f),
                            Color.Transparent,
                        ),
                        startY = Float.POSITIVE_INFINITY,
                        endY = 10f,
                    )
                ),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(id = R.string.user_made_bid_time_title),
                color = SecondaryTextColor,
                fontSize = 14.sp
            )
            // Unlike StickyFooter, this timer is shown regardless of the remaining time or the
            // ending status. The flow is collected inline, inside the argument.
            AuctionTimer(
                data = AuctionTimerData(
                    millis = viewModel.getRemainingTimeFlow()
                        .collectAsStateWithLifecycle().value,
                    textColor = TimerTextColor,
                    titleFontSize = 14.sp,
                    clockTimerFontSize = 12.sp,
                    blinkTime = detailResponse?.getBlinkTime()
                )
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(id = R.string.user_made_bid_price_title),
                color = SecondaryTextColor,
                fontSize = 14.sp
            )

            // A missing bid renders as an empty string, so the row keeps its layout.
            Text(
                text = detailResponse?.getSealedAuctionBid() ?: "",
                color = SecondaryTextColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }

        // The outer padding acts as a margin around the tinted box, and the second padding insets
        // the text inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .background(ScreenBackgroundColor)
                .padding(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.user_made_bid_title),
                color = SecondaryTextColor,
                fontSize = 11.sp
            )

            Text(
                text = userMadeBidText ?: "",
                color = PrimaryTextColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Footer for users who have not bid yet. It shows an optional countdown, the price and a buy
 * button whose label depends on the ending status.
 */
@Composable
private fun StickyFooter(
    onNavigateOtpVerification: () -> Unit,
    viewModel: SealedAuctionDetailViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val uiState by viewModel.getUiState().collectAsStateWithLifecycle()
    val detail = (uiState as? Success)?.data
    val endingStatus by viewModel.getEndingStatus().collectAsStateWithLifecycle()
    val timeInMillis by viewModel.getRemainingTimeFlow().collectAsStateWithLifecycle()
    Column {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color.Black.copy(alpha = 0.1f),
                            Color.Transparent,
                        ),
                        startY = Float.POSITIVE_INFINITY,
                        endY = 10f,
                    )
                ),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(verticalArrangement = Arrangement.Top) {
                // A null remaining time is treated as 0, so the timer appears only while time is
                // left and the auction is STARTED.
                if ((timeInMillis ?: 0L) > 0 &&
                    endingStatus == SealedAuctionEndingStatus.STARTED
                ) {
                    val timerData = AuctionTimerData(
                        millis = timeInMillis,
                        textColor = TimerTextColor,
                        titleFontSize = 14.sp,
                        clockTimerFontSize = 12.sp,
                        blinkTime = detail?.getBlinkTime()
                    )
                    AuctionTimer(data = timerData)
                }
                Text(
                    text = stringResource(id = R.string.sticky_footer_price_title),
                    modifier = Modifier.padding(top = 8.dp),
                    color = SecondaryTextColor,
                    fontSize = 12.sp,
                )
                // The price line is omitted entirely when there is no bid value, though its title
                // above is always shown.
                detail?.getSealedAuctionBid()?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = PrimaryTextColor,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
            // buyButtonText is a string resource id. Statuses without one, or a null status, show
            // no button.
            endingStatus?.buyButtonText?.let {
                // The click hands the OTP navigation to the view model, which decides whether to
                // call it; failure messages come back as a toast.
                Button(
                    onClick = {
                        viewModel.onBuyButtonClicked(onNavigateOtpVerification) { message ->
                            showToast(context, message)
                        }
                    },
                    modifier = Modifier
                        .width(180.dp)
                        .padding(top = 16.dp),
                    shape = RoundedCornerShape(2.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.primary)
                ) {
                    Text(
                        text = stringResource(id = it),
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
 * Local wrapper that resolves the title data and the theme colours. The inner TopAppBar call has
 * no appBridge or drawerState arguments, so it binds to the Material3 composable, not to this
 * function.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopAppBar(
    appBridge: AppBridgeProvider,
    drawerState: DrawerState,
    viewModel: SealedAuctionDetailViewModel = hiltViewModel()
) {
    val uiState by viewModel.getUiState().collectAsStateWithLifecycle()
    val data = (uiState as? Success)?.data
    val sealedAuctionEndingStatus by viewModel.getEndingStatus().collectAsStateWithLifecycle()

    // Only an explicit true from isDarkTheme() selects the dark background; false or null uses
    // TopAppBarColor.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = if (appBridge.isDarkTheme() == true) {
            SColor.Global.darkBackground
        } else {
            TopAppBarColor
        },
    )

    // The title formats the auction id into a string resource, using an empty string when the data
    // is missing. The licence plate subtitle appears only when the ending status allows public
    // data.
    TopAppBar(
        title = {
            TopAppBarTitle(
                title = stringResource(
                    R.string.sealed_auction_detail_title,
                    data?.getId() ?: ""
                ),
                subTitle = if (sealedAuctionEndingStatus?.showPublicData == true) {
                    data?.getLicensePlate()
                } else null
            )
        },
        modifier = Modifier
            .fillMaxWidth(),
        navigationIcon = {
            TopAppBarNavigationIcon(
                data = TopAppBarNavigationIconData(
                    drawerState = drawerState,
                )
            )
        },
        colors = colors,
    )
}

/**
 * Each line is drawn only when its text is non-null, so a missing subtitle leaves just the title.
 */
@Composable
private fun TopAppBarTitle(title: String? = null, subTitle: String? = null) {
    Column {
        title?.let {
            Text(
                text = it,
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
        subTitle?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = 4.dp),
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 12.sp,
            )
        }
    }
}

/**
 * Extension on BoxScope so the counter can align to the bottom centre of the pager's Box. Nothing
 * is drawn for a null or empty list.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BoxScope.ImageIndexInfo(pagerState: PagerState, imageUrlList: List<String>? = null) {
    if (!imageUrlList.isNullOrEmpty()) {
        // The label is 1-based: wrapIndex of the current page plus one, over the list size.
        Text(
            text = "${
                wrapIndex(
                    pagerState.currentPage, imageUrlList.size
                ) + 1
            } / ${imageUrlList.size}",
            modifier = Modifier
                .padding(bottom = 16.dp)
                .background(
                    color = Color.Black.copy(alpha = 0.5f),
                    shape = RoundedCornerShape(24.dp)
                )
                .align(Alignment.BottomCenter)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            color = Color.White,
            fontSize = 11.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Shows a short toast, and is used as the failure callback for view model actions.
 */
private fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * Reads a screen result from the current back stack entry's SavedStateHandle as a lifecycle-aware
 * StateFlow, and calls onResult once per distinct value that differs from initialValue.
 */
@Composable
fun <T> NavController.ListenScreenResult(
    keyResult: String, initialValue: T, onResult: (T) -> Unit
) {
    // The entry is read at composition time, so results are looked up in whichever entry is
    // current when this runs.
    val lifecycleOwner = this.currentBackStackEntry
    val resultFlow = lifecycleOwner?.savedStateHandle?.getStateFlow(keyResult, initialValue)

    // Null values never reach the block. A non-null value first has its key removed from the saved
    // state.
    resultFlow?.collectAsStateWithLifecycle()?.value?.let {
        this.currentBackStackEntry?.savedStateHandle?.remove<T>(keyResult)
        // Keyed on the value, so recomposing with the same value does not invoke onResult again,
        // while a new value starts a fresh effect.
        LaunchedEffect(it) {
            // This filter matters when the initial value is non-null, for example -1 for the image
            // index.
            if (it != initialValue) {
                onResult.invoke(it)
            }
        }
    }
}
