/*
 * Compose pieces for a buy-now detail screen: a sticky footer with timer, price and buy button, a
 * top bar, the scrolling content list, an expertise tab and an image pager. Most of them take a
 * BuyNowDetailViewModel from hiltViewModel(), so composables under the same navigation entry share
 * one instance and its state. They read detailUiStateFlow, endingStatusFlow, remainingTimeFlow and
 * tabSelectionState with lifecycle-aware collection, and show data only when the UI state is
 * Success. Clicks go back to view model methods such as onBuyButtonClicked or
 * downloadExpertisePdf, or to navigation callbacks passed in by the caller.
 */
package com.jalvera.london.ui.buynow.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.defaultFontColor
import com.jalvera.common.components.theme.dividerColor
import com.ixterio.theme.SColor
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jalvera.london.R
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import com.jalvera.common.components.theme.primaryTextColor
import com.jalvera.common.components.theme.secondaryTextColor
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.feature.london.ui.buynow.detail.BuyNowEndingStatus
import com.jalvera.london.ui.components.auctiontimer.AuctionTimer
import com.jalvera.london.ui.components.auctiontimer.AuctionTimerData
import com.jalvera.london.ui.theme.red
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.getValue
import com.jalvera.common.components.theme.topAppBarBackground
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIcon
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIconData
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.london.ui.imageviewer.navigation.ImageViewerArg
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.jalvera.common.components.theme.disclaimerTextColor
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.style.TextAlign
import com.jalvera.common.components.ui.slider.realPageIndex
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.components.ui.slider.logicalIndex
import com.jalvera.common.feature.SahiApplication
import kotlinx.coroutines.flow.update


/**
 * Row with a one-line title, an optional subtitle on the left and a drawable pinned to the right,
 * followed by at most one divider. Callers must not pass null for fontSize or fontWeight, because
 * both are force-unwrapped with !!. The nullable divider flags count as false when null.
 */
@Composable
fun KeyImageVerticalItem(key: String,
               subTitle: String? = null,
               drawRes: Int,
               drawResWidth: Dp = 15.dp,
               drawResHeight: Dp = 10.dp,
               hideBottomDivider: Boolean? = false,
               showFullWidthDivider: Boolean? = false,
               fontSize: TextUnit? = 14.sp,
               fontWeight: FontWeight? = FontWeight.Normal,
               fontColor: Color = defaultFontColor(),
               onClick: (() -> Unit)? = null) {
    // The whole box is the click target, with no ripple because indication is null. The
    // interaction source is remembered so it survives recomposition.
    Box(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(16.dp, 8.dp)
        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
            // A click with no onClick does nothing.
            onClick?.let { it() }
        },
        contentAlignment = Alignment.TopStart) {

        // The text column is centred vertically at the start. Both lines are cut to one line with
        // an ellipsis, so long titles do not wrap.
        Column(modifier = Modifier
            .align(Alignment.CenterStart)
            .padding(end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = key,
                color = fontColor,
                fontSize = fontSize!!,
                fontWeight = fontWeight!!,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The subtitle uses the same font size as the title but the default weight, in the
            // primitive subtitle colour.
            subTitle?.let {
                Text(text = it, color = SColor.Primitive.subtitleColor,
                    fontSize = fontSize,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // The icon is boxed to drawResWidth by drawResHeight (15 by 10 dp by default), and
        // ContentScale.Fit keeps its aspect ratio inside that box.
        Image(painter = painterResource(id = drawRes),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .width(drawResWidth)
                .height(drawResHeight),
            alignment = Alignment.Center,
            contentDescription = null,
            contentScale = ContentScale.Fit)
    }

    // Inset divider: with hide = null and full = false it is drawn, with hide = true nothing is
    // drawn, and with full = true only the divider below is drawn.
    if (hideBottomDivider != true && showFullWidthDivider != true) {
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(1.dp)
                .fillMaxWidth(),
            color = dividerColor()
        )
    }

    // Edge-to-edge divider, drawn even when hideBottomDivider is true.
    if (showFullWidthDivider == true) {
        HorizontalDivider(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth(),
            color = dividerColor()
        )
    }
}


/**
 * Reads a screen result that another destination wrote into the current back stack entry's
 * savedStateHandle under keyResult, and hands it to onResult.
 */
@Composable
private fun <T> NavController.ListenScreenResult(keyResult: String, initialValue: T, onResult: (T) -> Unit) {
    // With no current back stack entry, the flow and the value are null and nothing is delivered.
    val flow = currentBackStackEntry?.savedStateHandle?.getStateFlow(keyResult, initialValue)
    val currentValue = flow?.collectAsStateWithLifecycle()?.value
    currentValue?.let {
        // Consume the result so it is delivered only once
        this.currentBackStackEntry?.savedStateHandle?.remove<T>(keyResult)
        // Keyed on the value, so recomposing with the same value does not fire again. Values equal
        // to initialValue are skipped so the default is never reported as a result.
        LaunchedEffect(it) {
            if (it != initialValue) {
                onResult(it)
            }
        }
    }
}

/**
 * Key/value row with an info icon on the right. Tapping the icon calls onMtvInfoClicked on the
 * view model.
 */
@Composable
private fun MtvItem(bidAttrs: BidAttrs, viewModel: BuyNowDetailViewModel = hiltViewModel()) {
    Row(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        Arrangement.Start,
        Alignment.Top
    ) {
        // weight(1f) gives the key/value item all the width the wrap-content icon leaves free.
        Box(Modifier.weight(1f), Alignment.TopStart) {
            KeyValueVerticalItem(bidAttrs, true,
                Modifier.padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp))
        }

        // The icon has an empty content description and a 10 dp top offset, and is clickable with
        // the default ripple.
        Image(
            painter = painterResource(R.drawable.ic_mtv_info),
            contentDescription = "",
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(
                    top = 10.dp,
                    end = 16.dp
                )
                .clickable {
                    viewModel.onMtvInfoClicked()
                }, contentScale = ContentScale.FillBounds
        )
    }
}


/**
 * Bottom bar of the detail screen. It combines the detail state, the ending status and the
 * remaining time, and from them decides whether to show the timer, the price, the buy button and
 * the status texts.
 */
@Composable
fun stickyFooter(
    onNavigateOtpVerification: () -> Unit,
    model: BuyNowDetailViewModel = hiltViewModel()
) {
    // toUiState casts the collected value, so the flow must hold a BuyNowDetailUiState.
    val state = model.detailUiStateFlow.collectAsStateWithLifecycle().toUiState()
    // data stays null until the state is Success, which hides the price while loading or on error.
    val data = if (state is BuyNowDetailUiState.Success) state.data else null
    // The ending status may be null, which hides the button and the info text below.
    val endingStatus = model.endingStatusFlow.collectAsStateWithLifecycle().toEndingStatus()
    // Remaining time in milliseconds as held by the view model. It may be null.
    val remainingTime = model.remainingTimeFlow.collectAsStateWithLifecycle().toTimerValue()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Üstten gölge efekti
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp) // Gölgenin yüksekliği
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color.Black.copy(alpha = 0.1f),
                            Color.Transparent.copy(alpha = 0f),
                        ),
                        startY = Float.POSITIVE_INFINITY,
                        endY = 10f,
                    )
                )
        )

        // Sabit içerik
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Left side: timer, label and price stacked top to bottom.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null time counts as 0, so the timer appears only for a positive remaining time
                // while the status is STARTED. For example, 90000 with STARTED shows it, while 0,
                // null or NOT_STARTED hide it.
                if (
                    (remainingTime ?: 0L) > 0 &&
                    endingStatus == BuyNowEndingStatus.STARTED
                ) {
                    // The remaining time value is passed as endTimeMillis, on a red background.
                    AuctionTimer(
                        AuctionTimerData(
                            endTimeMillis = remainingTime,
                            timeBackgroundColor = red,
                            timeFontSize = 14.sp,
                            dayFontSize = 12.sp,
                        )
                    )
                }

                // This label is always shown, even while data is null.
                Text(
                    text = stringResource(R.string.g0),
                    modifier = Modifier.padding(top = 8.dp),
                    color = secondaryTextColor(),
                    fontSize = 12.sp,
                )

                // Price text, shown only when the state is Success and startingPrice is non-null.
                data?.startingPrice?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = primaryTextColor(),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
            // buton
            if (!model.isOwnedByCurrentUser) {
                // The button appears only when the viewer does not own the item and the current
                // status supplies a label resource. The label comes from the status, so each
                // status can word it differently.
                endingStatus?.buyButtonText?.let {
                    // The view model receives the OTP navigation as a confirmation callback, so it
                    // decides when, and whether, navigation happens. The button width is fixed at
                    // 180 dp.
                    PrimaryButton(
                        PrimaryButtonData(
                            text = stringResource(it),
                            onClick = {
                                model.onBuyButtonClicked(
                                    confirmationCallback = { onNavigateOtpVerification() },
                                )
                            }
                        ).apply { modifier = Modifier.width(180.dp) })
                }
            }

            // Before the session starts, the start info gets sessionStartTime, which is null while
            // data is missing.
            if (endingStatus == BuyNowEndingStatus.NOT_STARTED) {
                startingInfoView(data?.sessionStartTime)
            }

            // The status text is drawn only when both infoText and infoTextColor are set. Its
            // background is the same colour at 10% alpha.
            endingStatus?.infoText?.let {
                endingStatus.infoTextColor?.let {  textColor ->
                    Text(
                        text = stringResource(it),
                        modifier = Modifier
                            .background(textColor.copy(alpha = 0.1f))
                            .padding(horizontal = 5.dp, vertical = 3.dp),
                        color = textColor,
                        fontSize = 12.sp,
                    )
                }

            }
        }
    }
}

/**
 * Shows a short toast from a string resource. A null resource id shows nothing.
 */
fun showResourceToast(context: Context, @StringRes stringRes: Int?) {
    if (stringRes != null)
        Toast.makeText(context, context.getString(stringRes), Toast.LENGTH_SHORT).show()
}

/**
 * The toast depends only on toastMessage being non-null.
 */
fun showMessageToast(context: Context, text: String, toastMessage: String?) {
    if (toastMessage != null)
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()

    // The text is copied to the clipboard whether or not a toast was shown.
    context.copyToClipboard(null, text)
}

/**
 * Unchecked cast of the state value. A value of another type throws ClassCastException.
 */
fun State<*>.toEndingStatus(): BuyNowEndingStatus? {
    return this.value as BuyNowEndingStatus?
}

/**
 * Non-null cast, so a null value or a value of another type fails with an exception.
 */
fun State<*>.toUiState(): BuyNowDetailUiState {
    return this.value as BuyNowDetailUiState
}

/**
 * Nullable cast. Null passes through and a non-Long value throws.
 */
fun State<*>.toTimerValue(): Long? {
    return this.value as Long?
}


/**
 * Top app bar whose colour depends on login state and whose title and subtitle come from the
 * detail data and the ending status.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun _TopAppBar(
    appBridge: AppBridgeProvider,
    drawerState: DrawerState,
    viewModel: BuyNowDetailViewModel = hiltViewModel()
) {
    // The raw state is collected and narrowed to Success, so data is null in every other state.
    val viewState = viewModel.detailUiStateFlow.collectAsStateWithLifecycle().value
    val successData = viewState as? Success
    val data = successData?.data
    val buyNowEndingStatus by viewModel.endingStatusFlow.collectAsStateWithLifecycle()

    TopAppBar(
        modifier = Modifier.fillMaxWidth(),
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = when {
                // isLoggedIn() is compared with true, so a false or null result falls back to
                // topAppBarBackground.
                appBridge.isLoggedIn() == true -> SColor.Global.appBarBackground
                else -> topAppBarBackground
            }
        ),
        title = {
            val title = stringResource(R.string.buy_now_detail_title, data?.title ?: "")
            // The plate is shown only while the ending status allows public data
            val subTitle = if (buyNowEndingStatus?.showPublicData == true) data?.licensePlate else null
            keyImageVerticalItemWithSubTitle(title, subTitle)
        },
        navigationIcon = {
            TopAppBarNavigationIcon(
                TopAppBarNavigationIconData(drawerState = drawerState)
            )
        },
        actions = {
            BuyNowDetailMoreInfoTopBarIcon()
        }
    )
}

/**
 * Main scrolling content. It pins the header item at the top and lists the bidding row, images,
 * title, specs and equipment in that fixed order.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BuyNowDetailContent(
    onNavigateImageViewer: (ImageViewerArg?) -> Unit,
    viewModel: BuyNowDetailViewModel = hiltViewModel()
) {
    // The remembered list state is handed to the view model on every composition. It is the same
    // object each time, so the view model always holds the list's current state.
    val lazyListState = rememberLazyListState()
    viewModel.lazyListState = lazyListState
    // The !! reads back the value assigned just above.
    LazyColumn(
        state = viewModel.lazyListState!!,
        modifier = Modifier.fillMaxSize()
    ) {
        // stickyHeader needs the ExperimentalFoundationApi opt-in. It keeps the header pinned
        // while the items below scroll.
        stickyHeader {
            BuyNowDetailHeaderItem(viewModel = viewModel)
        }
        item {
            BuyNowDetailBiddingRow()
        }
        item {
            BuyNowImageItem(onNavigateImageViewer)
        }
        item {
            BuyNowDetailTitleSection()
        }
        item {
            BuyNowDetailSpecSection()
        }
        item {
            BuyNowDetailEquipmentSection()
        }
    }
}


/**
 * Expertise damage map in a WebView, with a spinner overlaid while the page loads.
 */
@Composable
fun ExpertiseDamageInfoWebView(url: String?) {
    // A null URL renders nothing at all, not even the sized box.
    val webViewUrl = url ?: return
    // The WebView state is remembered for this URL and drives both the page and the loading flag.
    val state = rememberWebViewState(url = webViewUrl)
    val isLoaded = mutableStateOf(false)

    // The box is at least 296 by 296 dp, so it keeps its size before the page has content.
    Box(
        modifier = Modifier.defaultMinSize(
            minWidth = 296.dp,
            minHeight = 296.dp,
        )
    ) {
        // The WebView is composed when loading has finished or while isLoaded is false, and
        // composing it sets the flag.
        if (!state.isLoading || !isLoaded.value) {
            WebView(
                state = state,
                onCreated = { webView -> webView.settings.javaScriptEnabled = true },
            )
            isLoaded.value = true
        }

        // Drawn after the WebView, so the spinner sits on top of it in the centre while
        // state.isLoading is true.
        if (state.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .background(Color.White),
                color = SColor.Primitive.accentColor
            )
        }
    }
}

/**
 * Expertise tab: the damage map, an optional PDF link, an optional damage inquiry block and an
 * optional HTML disclaimer, all taken from one section of the detail data.
 */
@Composable
private fun ExpertiseTabContent(viewModel: BuyNowDetailViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val uiState by viewModel.detailUiStateFlow.collectAsStateWithLifecycle()
    val currentUiState = uiState as? Success

    val tabResponse = currentUiState?.data
    // The second tab holds the expertise sections
    val expertiseDetails = tabResponse?.tabs?.getOrNull(1)
        ?.sections?.firstOrNull { it.id == "VEHICLE_EXPERTISE_VEHICLE_EXPERTISE" }

    // The ending status decides which of the optional parts appear.
    val negotiationEndingStatus by viewModel.endingStatusFlow.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        ExpertiseDamageInfoWebView(url = expertiseDetails?.expertiseDamageMapWebViewUrl)

        // The PDF link needs all three: a label resource from the status, a non-blank PDF URL and
        // permission to show public data.
        if (negotiationEndingStatus?.expertisePdfButtonText != null &&
            !expertiseDetails?.expertisePdfUrl.isNullOrBlank() &&
            negotiationEndingStatus?.showPublicData == true
        ) {
            // The !! relies on the null check in the condition above. Tapping the link passes the
            // context and URL to downloadExpertisePdf.
            Text(
                text = context.getString(negotiationEndingStatus?.expertisePdfButtonText!!),
                modifier = Modifier
                    .padding(top = 12.dp, bottom = 4.dp)
                    .clickable(
                        onClick = {
                            viewModel.downloadExpertisePdf(
                                context = context,
                                expertisePdfUrl = expertiseDetails?.expertisePdfUrl
                            )
                        },
                    ),
                color = SColor.Primitive.accentColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        }

        // The damage inquiry block is shown only when the status sets showDamageInquiry to true.
        // It receives the section, which may be null.
        if (negotiationEndingStatus?.showDamageInquiry == true) {
            vehicleDamageInquiryComponent(expertiseDetails)
        }

        // The disclaimer is rendered as HTML only when the text is present and not blank, in 11 sp
        // disclaimer colour.
        if (!expertiseDetails?.expertiseDisclaimerText.isNullOrBlank()) {
            HtmlText(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 12.dp),
                html = expertiseDetails?.expertiseDisclaimerText ?: "",
                style = TextStyle(
                    color = disclaimerTextColor(),
                    fontSize = 11.sp,
                ),
            )
        }
    }
}


/**
 * Page counter drawn inside a Box, which is why it has a BoxScope receiver and can align to
 * BottomCenter.
 */
@Composable
fun BoxScope.ImageIndexInfo(
    pagerState: PagerState,
    viewModel: BuyNowDetailViewModel = hiltViewModel()
) {
    val uiState by viewModel.detailUiStateFlow.collectAsStateWithLifecycle()
    val data = (uiState as? BuyNowDetailUiState.Success)?.data
    val images = data?.images

    // A null or empty image list shows no counter.
    if (images?.isNotEmpty() == true) {
        // 1-based position of the shown image
        val currentIndex = realPageIndex(pagerState.currentPage, images.size) + 1
        // With five images and a real index of 2 from realPageIndex, the text reads "3 / 5".
        val indexText = "$currentIndex / ${images.size}"

        Text(
            text = indexText,
            color = Color.White,
            fontSize = 11.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(bottom = 16.dp)
                .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(24.dp))
                .align(Alignment.BottomCenter)
                .padding(horizontal = 8.dp, vertical = 4.dp)
        )
    }
}


/**
 * Image carousel over a fixed count of virtual pages. It maps each page to an image, opens the
 * image viewer on tap, and can be scrolled by the view model through tabSelectionState.
 */
@Composable
private fun ImageSection(
    onNavigateImageViewer: (ImageViewerArg) -> Unit,
    viewModel: BuyNowDetailViewModel = hiltViewModel()
) {
    val context = LocalContext.current

    // tabSelectionState holds a pair: first is a target page, second says a scroll to it is still
    // pending.
    val imagePagerIndex by
        viewModel.tabSelectionState
            .collectAsStateWithLifecycle()

    val state by viewModel.detailUiStateFlow.collectAsStateWithLifecycle()
    val data = (state as? Success)?.data
    // With no data or no images the count is 0.
    val pageCount = data?.images?.size ?: 0
    // Page at which the first image is shown, near the middle of the pager
    val startIndex = 500 - logicalIndex(500, pageCount)

    // The pager always reports 1000 pages whatever the image count, and starts on the page stored
    // in tabSelectionState.
    val pagerState = rememberPagerState(
        initialPage = imagePagerIndex.first,
        pageCount = { 1000 }
    )

    // Runs when the target page changes. If a scroll is pending, the flag is cleared first and
    // then the pager jumps, so the same request is not handled twice.
    LaunchedEffect(imagePagerIndex.first) {
        if (imagePagerIndex.second) {
            viewModel.tabSelectionState.update {
                it.copy(second = false)
            }
            pagerState.scrollToPage(imagePagerIndex.first)
        }
    }

    Box(contentAlignment = Alignment.TopStart) {
        // Each page is 260 dp high and takes the full width.
        HorizontalPager(
            modifier = Modifier
                .height(260.dp)
                .fillMaxWidth(),
            state = pagerState,
            verticalAlignment = Alignment.Top
        ) { page ->
            val virtualIndex = page - startIndex
            // The page's offset from startIndex is mapped to an image index by logicalIndex.
            val logicalIndex = logicalIndex(virtualIndex, pageCount)
            // An index outside the list, or missing data, leaves the image model null.
            val model = data?.images?.getOrNull(logicalIndex)?.url
            // Search params come from the app bridge only when the application is a
            // SahiApplication. Otherwise they are null.
            val params = (context.applicationContext as? SahiApplication)?.appBridgeProvider()?.searchParams
            val imageData = SahiAsyncImageData(model, null, params, ContentScale.Crop)
            imageData.modifier(
                Modifier
                    .fillMaxSize()
                    .clickable(
                        onClick = {
                            data?.images?.let {
                                // The viewer gets the whole image list and the virtual pager page
                                // as its initial page.
                                onNavigateImageViewer(
                                    ImageViewerArg(
                                        title = data.title.toString(),
                                        images = it,
                                        initialPage = page
                                    )
                                )
                            }
                        }
                    )
            )
            SahiAsyncImage(imageData)
        }

        // The counter and the note button come after the pager in the Box, so they are drawn on
        // top of the images.
        ImageIndexInfo(pagerState = pagerState)
        AddNoteButton()
    }
}
