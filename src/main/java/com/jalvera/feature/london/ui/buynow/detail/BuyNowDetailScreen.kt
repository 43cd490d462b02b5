/*
 * Builds the pieces of a buy-now auction detail screen with Jetpack Compose: an image position
 * badge, the expertise tab, the top bar and its favourite action, the tab header, a countdown and
 * summary card, attribute rows and a few small helpers. Most composables take a
 * BuyNowDetailViewModel that defaults to hiltViewModel(), so those under the same
 * ViewModelStoreOwner share one instance. They collect its flows (uiState, endingStatus,
 * remainingTime, favorite, _tabIndex) with collectAsStateWithLifecycle and redraw when those flows
 * emit. User actions go back the other way as calls such as showExpertiseButtonClicked,
 * onMtvInfoClicked, onFavoriteClicked and logEdrEvent. The remaining functions have no view model
 * and depend only on their arguments.
 */
package com.jalvera.feature.london.ui.buynow.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.common.components.ui.slider.floorMod
import com.ixterio.theme.SColor
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavController
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.theme.getPaletteColor14
import com.jalvera.common.components.theme.getPaletteColor15
import com.jalvera.common.components.theme.getPaletteColor19
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipList
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipListData
import com.jalvera.feature.london.ui.theme.darkGray
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.jalvera.common.components.theme.paletteColor19
import com.jalvera.feature.london.R
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.ui.res.stringResource
import com.jalvera.feature.london.ui.components.londontopappbar.LondonTopAppBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import com.jalvera.common.components.theme.AppType
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor13
import com.jalvera.common.components.theme.paletteColor2
import com.jalvera.common.components.theme.paletteColor21
import com.jalvera.common.components.theme.paletteColor33
import com.jalvera.common.components.theme.paletteColor35
import com.jalvera.common.components.ui.tabsview.TabsView
import com.jalvera.common.components.ui.tabsview.TabsViewData
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import com.jalvera.common.feature.R as CommonFeatureR
import com.jalvera.feature.london.ui.components.sessioncard.KeyValueVerticalItem
import com.jalvera.feature.london.ui.regular.detail.BidAttrs as RegularBidAttrs


/**
 * Draws a "position / total" label at the bottom centre of the enclosing Box. It only appears once
 * the state is Success and that state has at least one image. The pager page is reduced with
 * floorMod against the image count, and one is added so the label counts from 1.
 */
@Composable
fun BoxScope.ImageIndexInfo(
    pagerState: PagerState,
    viewModel: BuyNowDetailViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Loading and error states give null here, and that hides the badge.
    val auctionDetail = (uiState as? BuyNowDetailUiState.Success)?.data
    // One null-safe check handles both a missing Success state and an empty image list.
    if (!auctionDetail?.images.isNullOrEmpty()) {
        // The outer bottom padding comes before background, so that gap stays outside the
        // translucent pill. The padding after background spaces the text inside the pill.
        Text(
            text = "${floorMod(pagerState.currentPage, auctionDetail?.images?.size ?: 1) + 1} / ${auctionDetail?.images?.size}",
            modifier = Modifier
                .padding(bottom = 16.dp)
                .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(24.dp))
                .align(Alignment.BottomCenter)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            color = Color.White,
            fontSize = 11.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Builds the expertise tab in this order: the damage map web view, an optional PDF link, an
 * optional damage inquiry block and optional HTML text. Everything is read from the section of
 * type "VEHICLE_EXPERTISE_VEHICLE_EXPERTISE" in the second tab. If that tab or section is absent,
 * the section is null and only the web view call remains, with a null URL.
 */
@Composable
fun ExpertiseTabContent(viewModel: BuyNowDetailViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The expertise section lives in the second tab of the auction detail.
    val expertiseSection = (uiState as? BuyNowDetailUiState.Success)?.data?.tabs?.getOrNull(1)?.sections
        ?.firstOrNull { it.type == "VEHICLE_EXPERTISE_VEHICLE_EXPERTISE" }
    // endingStatus controls both the PDF link and the damage inquiry. While it is null, neither is
    // shown.
    val endingStatus by viewModel.endingStatus.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ExpertiseDamageInfoWebView(expertiseSection?.expertiseDamageMapWebViewUrl)
        // The link needs all three conditions: a button text resource, a non-blank PDF URL and
        // showPublicData exactly true. If any one fails, the link is left out.
        if (endingStatus?.expertisePdfButtonText != null &&
            !expertiseSection?.expertisePdfUrl.isNullOrBlank() &&
            endingStatus?.showPublicData == true
        ) {
            // expertisePdfButtonText is a string resource id, resolved through context.getString.
            // Clicking hands the same context and the PDF URL to the view model.
            Text(
                text = endingStatus?.expertisePdfButtonText?.let { context.getString(it) } ?: "",
                modifier = Modifier
                    .padding(top = 12.dp, bottom = 4.dp)
                    .clickable { viewModel.showExpertiseButtonClicked(context, expertiseSection?.expertisePdfUrl) },
                color = SColor.Primitive.linkText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        }
        // A null status or a null flag counts as false, so the inquiry component only appears on
        // an explicit true.
        if (endingStatus?.showDamageInquiry == true) {
            VehicleDamageInquiryComponent(expertiseSection)
        }
        // Blank or missing HTML skips the block. The top padding comes before fillMaxWidth and the
        // horizontal padding after it, so the text is inset on both sides.
        if (!expertiseSection?.text.isNullOrBlank()) {
            HtmlText(
                Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 12.dp),
                expertiseSection?.text ?: "",
                TextStyle(color = paletteColor15, fontSize = 11.sp),
            )
        }
    }
}


/**
 * Returns a fade to full transparency combined with a vertical shrink, both lasting 300 ms and
 * running together. remember keeps the same transition objects across recompositions.
 */
@Composable
internal fun exitCollapseAnimation(): ExitTransition {
    val fade = remember {
        fadeOut(animationSpec = tween(300, easing = LinearOutSlowInEasing), targetAlpha = 0f)
    }
    val shrink = remember { shrinkVertically(animationSpec = tween(300)) }
    return fade.plus(shrink)
}

/**
 * Passes only each attribute's value to the chip list and ignores titles and units. Null values
 * are dropped, so values ["A", null, "B"] give two chips.
 */
@Composable
internal fun AttributesInfo(list: List<BidAttrs>) {
    BulletTextChipList(
        BulletTextChipListData(
            items = list.mapNotNull { it.value },
            chipTextSize = 14.sp,
            textColor = getPaletteColor19()
        )
    )
}

/**
 * A null receiver is treated as epoch 0, so it counts as older than a day. The comparison is
 * strict: one day is 86,400,000 ms, and a timestamp exactly that old returns false. A timestamp in
 * the future gives a negative difference and also returns false.
 */
internal fun Long?.isOlderThanOneDay(): Boolean {
    val oneDayMillis: Long = 24 * 60 * 60 * 1000

    val oldMillis = this ?: 0
    val currentMillis = System.currentTimeMillis()

    return currentMillis - oldMillis > oneDayMillis
}

/**
 * Places title and subtitle on the left and the value on the right of a full-width row. The left
 * FlowRow has weight 1.3 against the value's 1, so it takes about 57% of the width, since 1.3 /
 * 2.3 ≈ 0.57.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun KeyValueVerticalItem(
    d: BidAttrs,
    lastItem: Boolean? = false,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        FlowRow(
            modifier = Modifier
                .weight(1.3f)
        ) {
            // Title and subtitle share a FlowRow, so the subtitle wraps under the title when both
            // don't fit on one line.
            d.title?.let { title ->
                Text(
                    text = title,
                    color = darkGray,
                    fontSize = 14.sp
                )
            }
            d.subTitle?.let { subTitle ->
                Text(
                    text = subTitle,
                    modifier = Modifier.fillMaxHeight().padding(top = 1.dp),
                    color = getPaletteColor15(),
                    fontSize = 11.sp
                )
            }
        }
        // The value is kept to one right-aligned line and cut off with an ellipsis. When value is
        // null the slot is left out, and the left column then takes the full width.
        d.value?.let { value ->
            Text(
                modifier = Modifier.weight(1f),
                text = "$value ${d.unit ?: ""}",
                color = darkGray,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.End
            )
        }
    }
    // Only an explicit true hides the divider; null and the default false both draw it. The
    // divider is emitted after the Row rather than inside it, so the caller's layout decides where
    // it sits.
    if (lastItem != true) {
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(1.dp)
                .fillMaxWidth(),
            color = getPaletteColor14()
        )
    }
}

/**
 * A null resource id shows nothing. Otherwise the id is resolved with context.getString and shown
 * as a short toast.
 */
internal fun showToast(
    context: Context,
    @StringRes integer: Int?
) {
    integer?.let {
        Toast.makeText(
            context,
            context.getString(it),
            Toast.LENGTH_SHORT
        ).show()
    }
}

/**
 * Emits nothing for a null title. Otherwise the title is shown as one bold line, cut off with an
 * ellipsis.
 */
@Composable
internal fun AuctionTitle(s: String? = null) {
    s?.let {
        Text(
            text = s,
            color = getPaletteColor11(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textAlign = TextAlign.Start
        )
    }
}

// Observes a result left in the current back stack entry's saved state, clears it and hands it on
// unless it still equals the initial value.
@Composable
internal fun <T> ListenScreenResult(
    controller: NavController,
    key: String, initialValue: T,
    onResult: (T) -> Unit
) {
    // The value is null when there is no current back stack entry. If the key is absent,
    // getStateFlow starts at initialValue.
    val value = controller.currentBackStackEntry?.savedStateHandle?.getStateFlow(key, initialValue)
            ?.collectAsStateWithLifecycle()?.value
    value?.let {
        // The key is removed from the handle once a value has been read.
        controller.currentBackStackEntry?.savedStateHandle?.remove<T>(key)
        // Keying the effect on the value means onResult runs once for each new value, not on every
        // recomposition. The check below skips the initial value, so an untouched key never
        // triggers the callback.
        LaunchedEffect(value) {
            if (it != initialValue) {
                onResult.invoke(it)
            }
        }
    }
}


/**
 * These spacing and text sizes are used by AuthDocumentStatusBar and MtvItem below.
 */
private val space8 = 8.dp

private val space9 = 9.dp

private val space10 = 10.dp

private val space16 = 16.dp

private val space18 = 18.dp

private val space20 = 20.dp

private val fontSize12 = 12.sp

private val fontSize14 = 14.sp

// region AuthenticationDocumentStatusBarItem

@Composable
fun AuthDocumentStatusBar(
    @DrawableRes iconRes: Int? = null,
    title: String? = null,
    titleColor: Color? = null,
    htmlSubtitle: String? = null
) {
    // Shows an optional 20 dp icon followed by a column with an optional bold title and an
    // optional HTML subtitle. Each part is left out when its argument is null. Without a
    // titleColor, the title uses paletteColor15.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(SColor.Global.white)
            .padding(all = space18),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        iconRes?.let {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = space9)
                    .width(space20)
                    .height(space20),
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
                    color = titleColor ?: paletteColor15,
                    fontSize = fontSize14,
                    fontWeight = FontWeight.Bold
                )
            }
            htmlSubtitle?.let {
                val textStyle = TextStyle(color = paletteColor19, fontSize = fontSize12)
                HtmlText(
                    modifier = Modifier.padding(top = space10),
                    html = it,
                    style = textStyle
                )
            }
        }
    }
}

// endregion

@Composable
internal fun MtvItem(
    mtvInfoData: BidAttrs, viewModel: BuyNowDetailViewModel = hiltViewModel()
) {
    // The attribute row takes all width left over by its weight of 1f, so the info image keeps its
    // own size at the row's end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // The shared row takes the detail screens' attribute model, which holds the same fields.
            KeyValueVerticalItem(
                with(mtvInfoData) { RegularBidAttrs(label, subTitle, title, unit, value) },
                true
            )
        }
        // Tapping the image calls the view model's onMtvInfoClicked through a function reference.
        // Passing true as lastItem above keeps the attribute row from drawing its divider.
        Image(
            painter = painterResource(id = R.drawable.o),
            contentDescription = "",
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(top = space10, end = space16)
                .clickable(onClick = viewModel::onMtvInfoClicked),
            contentScale = ContentScale.FillBounds
        )
    }
}


// Records the approval of the permission document warning and closes its sheet.
@OptIn(ExperimentalMaterial3Api::class)
private fun onPermissionWarningApproved(
    model: BuyNowDetailViewModel,
    scope: CoroutineScope,
    state: SheetState
) {
    // The event is logged right away. hide is a suspend call, so it runs in a coroutine launched
    // in the given scope, and the log happens whether or not hide finishes.
    model.logEdrEvent("PermissionDocumentWarning", "Approved")
    scope.launch {
        state.hide()
    }
}

/**
 * Builds the top bar. Its title is a formatted string resource that receives the order id. Its
 * subtitle is the license plate, shown only when the detail has loaded and showPublicData is
 * exactly true.
 */
@Composable
fun BuyNowDetailTopAppBar(
    state: DrawerState,
    model: BuyNowDetailViewModel = hiltViewModel()
) {
    val detailState by model.uiState.collectAsStateWithLifecycle()
    val endingStatus by model.endingStatus.collectAsStateWithLifecycle()
    val authenticatedSuccess = detailState as? BuyNowDetailUiState.Success
    val success = authenticatedSuccess?.data

    // If the state isn't Success or the id is null, the resource is formatted with an empty
    // string.
    val orderIdValue = success?.id?.toString().orEmpty()
    val title = stringResource(id = R.string.N1, orderIdValue)
    val tag = if (endingStatus?.showPublicData == true && success != null) {
        success.licensePlate
    } else {
        null
    }

    LondonTopAppBar(
        title = title,
        subtitle = tag,
        drawerState = state,
        titleFontSize = 12.sp,
        actions = {}
    )
}


/**
 * Shows a "buy now" label with a minutes-and-seconds countdown above a summary card. The card
 * holds a description that can be expanded. Expansion is local remember state, so it resets when
 * this section leaves the composition.
 */
@Composable
private fun TabContentSection(model: BuyNowDetailViewModel) {
    // A null remaining time displays as zero.
    val remainingTime = model.remainingTime.collectAsStateWithLifecycle().value ?: 0L
    val expanded = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            modifier = Modifier
                .testTag("BuyNowDetailContent")
        ) {
            Text(
                text = stringResource(R.string.buy_now),
                modifier = Modifier.testTag("ContentLabel")
            )
            // The value is split into minutes and seconds. For example, 125 gives 2 and 5. A
            // negative value such as -30 gives 0 minutes, because -30 / 60 is 0, and 0 seconds,
            // because the value is clamped before the modulo.
            Text(
                text = stringResource(
                    R.string.leading_zero_seconds_remaining,
                    remainingTime.let { (it / 60).coerceAtLeast(0) }.toInt(),
                    remainingTime.coerceAtLeast(0L) % 60
                ),
                style = AppType.bodyMedium,
                color = paletteColor33,
                modifier = Modifier.testTag("RemainingTimeText")
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp)
                .background(paletteColor11)
                .border(1.dp, paletteColor35)
                .padding(16.dp)
        ) {
            Text(
                text = stringResource(R.string.buy_now_summary_title),
                style = AppType.title4,
                modifier = Modifier.testTag("BuyNowSummaryTitle")
            )
            Text(
                text = stringResource(R.string.buy_now_summary, "204.000 USD"),
                color = paletteColor33,
                modifier = Modifier.testTag("BuyNowSummaryAmount")
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The description box has a fixed height of 148 dp and shows up to six lines. Later
            // children of a Box are drawn on top, so the gradient and the toggle column sit over
            // the bottom of the text.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .height(148.dp)
                    .background(paletteColor2)
                    .border(1.dp, paletteColor35)
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                Text(
                    text = stringResource(R.string.buy_now_message),
                    style = AppType.xsRegularText,
                    maxLines = 6,
                    modifier = Modifier
                        .testTag("BuyNowDescription")
                        .fillMaxSize()
                )
                // A 64 dp vertical gradient runs from transparent to solid paletteColor2. It fades
                // the bottom of the description into the box background.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(64.dp)
                        .background(
                            Brush.verticalGradient(
                                colors = listOf(
                                    paletteColor2.copy(alpha = 0f),
                                    paletteColor2.copy(alpha = 0.8f),
                                    paletteColor2
                                )
                            )
                        )
                )
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Bottom
                ) {
                    // The extra panel appears only while expanded. Its icon button always
                    // collapses, while the button below switches between the two states.
                    if (expanded.value) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(168.dp)
                                .background(paletteColor2)
                                .border(1.dp, paletteColor35)
                                .padding(horizontal = 16.dp, vertical = 12.dp)
                        ) {
                            Text(
                                text = stringResource(R.string.test_user_email),
                                modifier = Modifier
                                    .testTag("BuyNowFallbackText")
                                    .fillMaxSize()
                            )
                            IconButton(
                                onClick = { expanded.value = false },
                                modifier = Modifier.align(Alignment.TopEnd)
                            ) {
                                Icon(
                                    painter = painterResource(id = com.jalvera.common.components.R.drawable.sbds_ic_plus_24),
                                    contentDescription = stringResource(R.string.cancel)
                                )
                            }
                        }
                    }
                    Button(
                        onClick = { expanded.value = !expanded.value },
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("BuyNowDescriptionToggle"),
                        shape = RoundedCornerShape(0.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = paletteColor2)
                    ) {
                        // The button label follows the same flag: the hide text when expanded, the
                        // display text otherwise.
                        Text(
                            text = if (expanded.value) {
                                stringResource(R.string.hide)
                            } else {
                                stringResource(R.string.display)
                            },
                            style = AppType.bodySemibold
                        )
                    }
                }
            }
        }
    }
}

/**
 * Passes onRetryPress as the callback to the view model's onBuyButtonClicked. Whether and when it
 * runs depends on that method.
 */
fun bindRetryAction(model: BuyNowDetailViewModel, onRetryPress: () -> Unit) {
    model.onBuyButtonClicked {
        onRetryPress()
    }
}

@Composable
private fun TabHeaderSection(
    model: BuyNowDetailViewModel = hiltViewModel(),
) {
    // The tab index comes straight from the view model's flow. Any write to _tabIndex, including
    // the tab click below, recomposes this header with the new selection.
    val selectedIndex = model._tabIndex
        .collectAsStateWithLifecycle()
        .value

    // The 3 dp divider comes after the tabs inside the Box and is aligned to the bottom, so it is
    // drawn over the tabs' lower edge.
    Box(
        modifier = Modifier
            .background(SColor.Global.transparent),
    ) {
        // The selected tab is read from _tabIndex and written back to it on selection, so the
        // view model's flow is the single source of the current index.
        TabsView(
            tabsItemData = TabsViewData(
                tabTextList = model.getTabTitles(),
                initialTabIndex = selectedIndex
            ).apply {
                // The modifier is set on the data object with apply after it is constructed, not
                // passed as a constructor argument.
                modifier =
                    Modifier
                        .padding(horizontal = 10.dp)
                        .fillMaxWidth()
                        .height(36.dp)
                        .background(SColor.Global.Helper.helper)
            },
            selectedBackgroundColor = paletteColor21,
            selectedTextColor = Color.White,
            unselectedTextColor = paletteColor21,
            unselectedBackgroundColor = paletteColor13,
            onTabClick = { model._tabIndex.value = it }
        )
        HorizontalDivider(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            thickness = 3.dp,
            color = paletteColor21
        )
    }
}


// Top bar action icon; its image follows the favourite state of the view model.
@Composable
fun RowScope.TopAppBarActions(
    model: BuyNowDetailViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // A null or false favourite state both show the unselected icon.
    val isFavorite by model.favorite.collectAsStateWithLifecycle()
    val painter = painterResource(
        if (isFavorite == true)
            CommonFeatureR.drawable.ic_favorite_selected
        else
            CommonFeatureR.drawable.ic_favorite_unselected
    )
    // The click calls onFavoriteClicked with a callback that shows whatever message the view model
    // passes back as a short toast.
    Image(
        modifier = Modifier
            .padding(end = 4.dp)
            .size(26.dp)
            .clickable { model.onFavoriteClicked { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() } },
        painter = painter,
        contentDescription = "",
    )
}

/**
 * The location icon is always drawn; the city text is left out when null.
 */
@Composable
fun CityInfo(city: String? = null) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_location),
            contentDescription = null,
            modifier = Modifier.size(13.dp),
            tint = getPaletteColor15()
        )

        city?.let {
            Text(
                modifier = Modifier.padding(start = 5.dp),
                text = city,
                color = getPaletteColor19(),
                fontSize = 14.sp
            )
        }
    }
}
