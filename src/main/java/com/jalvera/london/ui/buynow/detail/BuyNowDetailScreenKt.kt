/*
 * Composables for a buy-now listing detail screen that draw the loaded listing from
 * BuyNowDetailViewModel. Most pieces read detailUiStateFlow and keep the BuyNowDetailResponse only
 * when the state is Success, so before that they draw little or nothing. BuyNowDetailScreen
 * applies the status bar colour, listens for image-viewer and OTP results, and builds a Scaffold
 * whose top bar, bottom bar and body all get the same detail state. TabHeaderSection writes the
 * chosen index into selectedTabIndexState and TabContentSection reads it back to pick
 * CarInfoTabContent, ExpertiseTabContent or TechnicalDetailsTabContent, which read tabs[0] and
 * tabs[2] of the response. Each composable defaults to hiltViewModel(), so pieces inside the same
 * view-model owner share one view model and its flows.
 */
@file:JvmName("BuyNowDetailScreenKt")
package com.jalvera.london.ui.buynow.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.london.data.remote.model.buynow.detail.BuyNowDetailResponse
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.DividerColor
import com.jalvera.common.components.theme.PrimaryTextColor
import com.jalvera.common.components.theme.SecondaryTextColor
import com.jalvera.common.components.theme.TertiaryTextColor
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.jalvera.common.components.theme.noteTextColor
import com.jalvera.london.R
import com.jalvera.london.ui.theme.gray
import com.ixterio.theme.SColor
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.getValue
import com.jalvera.common.components.theme.accentColor
import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.theme.inactiveTabColor
import com.jalvera.common.components.theme.secondaryTextColor
import com.jalvera.common.components.theme.surfaceColor
import com.jalvera.common.components.ui.tabsview.TabsView
import com.jalvera.common.components.ui.tabsview.TabsViewData
import androidx.compose.runtime.mutableStateListOf
import com.jalvera.common.components.theme.TextColor
import java.util.Locale
import android.widget.Toast
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.platform.LocalContext
import com.jalvera.common.components.theme.TitleBackgroundColor
import com.jalvera.common.components.theme.TitleTextColor
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.border
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.asImageBitmap
import com.jalvera.common.components.theme.borderColor
import com.jalvera.common.components.theme.textColor
import com.jalvera.london.data.remote.model.buynow.detail.BuyNowTabSection
import com.jalvera.london.ui.components.bullettextchiplist.BulletTextChipList
import com.jalvera.london.ui.components.bullettextchiplist.BulletTextChipListData
import com.jalvera.london.ui.theme.getGray
import android.app.Activity
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.theme.ScreenBackground
import com.jalvera.common.feature.LocalAppBridgeProvider
import com.jalvera.common.feature.SahiApplication
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.common.feature.extensions.applyStatusBarColor
import com.jalvera.london.ui.buynow.detail.renderercomp.pdfRendererComp
import com.jalvera.london.ui.imageviewer.navigation.ImageViewerArg
import com.jalvera.london.ui.otp.OtpValidationViewModel
import kotlinx.coroutines.flow.update
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.TextButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.mutableStateOf
import com.jalvera.common.components.theme.ColorsKt
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.IconButton
import androidx.compose.ui.draw.rotate
import com.jalvera.common.components.R as ComponentsR
import com.jalvera.common.components.theme.iconColor
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.material3.Surface
import com.jalvera.common.components.theme.BadgeColor
import com.jalvera.common.components.theme.ExpandedHeaderColor


/**
 * Shows the ad's title, city and attribute chips in one padded column. While the state is not
 * Success, AuctionTitle draws nothing, CityInfo still draws its location icon without text, and
 * the chip list is empty.
 */
@Composable
fun InfoSection (model: BuyNowDetailViewModel = hiltViewModel()) {
    // Detail data of the current state, or null unless the state is Success
    val actualAd: BuyNowDetailResponse? = (model.detailUiStateFlow
    .collectAsStateWithLifecycle()
    .value as? Success)
    ?.data

    Column(modifier = Modifier.padding(16.dp)) {
        AuctionTitle(actualAd?.title)
        Spacer(Modifier.height(8.dp))
        CityInfo(actualAd?.cityName)
        Spacer(Modifier.height(16.dp))
        // Passes only the non-null attribute values, so the labels are dropped here; a null ad or
        // null attribute list gives an empty list.
        AttributesInfo(actualAd?.attributes?.mapNotNull { it.value }.orEmpty())
    }
}


/**
 * One technical-detail row: a flow of title and subtitle on the left (weight 1.3) and a
 * right-aligned value (weight 1). With both present, the left part gets 1.3/2.3 of the width,
 * about 57%. With no value, the weighted flow row takes the whole width.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun KeyValueVerticalItem(
    bidAttrs: BidAttrs,
    hideDivider: Boolean? = false,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The title and subtitle sit side by side and wrap to a new line when they don't fit.
        // Int.MAX_VALUE puts no item limit on a line, so only the available width decides where to
        // break.
        androidx.compose.foundation.layout.FlowRow(
            modifier = Modifier
                .weight(1.3f),
            maxItemsInEachRow = Int.MAX_VALUE,
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.Top
        ) {
            bidAttrs.title?.let {
                Text(
                    text = it,
                    color = PrimaryTextColor,
                    fontSize = 14.sp
                )
            }
            // The subtitle is drawn smaller and in the tertiary colour, shifted down 1dp to line
            // up with the larger title text.
            bidAttrs.subTitle?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(top = 1.dp),
                    color = TertiaryTextColor,
                    fontSize = 11.sp
                )
            }
        }
        // Value followed by its unit, if any
        bidAttrs.value?.let {
            // The value is kept to a single line and ellipsized. For example, value "150" with
            // unit "kW" shows "150 kW". A null unit still leaves the space, giving "150 ".
            Text(
                text = "${bidAttrs.value} ${bidAttrs.unit ?: ""}",
                modifier = Modifier.weight(1f),
                color = PrimaryTextColor,
                fontSize = 14.sp,
                textAlign = TextAlign.End,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
    // The divider goes below the whole row and is inset 16dp on both sides. Callers set
    // hideDivider for the last element of a list, so that element has no divider under it.
    if (!hideDivider!!) HorizontalDivider(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .height(1.dp)
            .fillMaxWidth(),
        color = DividerColor
    )
}

/**
 * Stacks a label (secondary colour) over its value (primary colour). Either line is skipped when
 * its half of the pair is null.
 */
@Composable
private fun KeyValueHorizontalItem(
    pair: Pair<String?, String?>,
    showFullWidthDivider: Boolean? = false
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = 4.dp, horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        pair.first?.let {
            Text(
                text = it,
                color = SecondaryTextColor,
                fontSize = 14.sp
            )
        }
        pair.second?.let {
            Text(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(top = 1.dp),
                text = it,
                color = PrimaryTextColor,
                fontSize = 14.sp
            )
        }
    }
    // A null showFullWidthDivider counts as false and gives the inset divider with 2dp vertical
    // padding. Only true gives the edge-to-edge divider. CarInfoTabContent passes true for the
    // last item of a list.
    if (showFullWidthDivider != true) HorizontalDivider(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 2.dp)
            .height(1.dp)
            .fillMaxWidth(),
        color = DividerColor
    )
    else HorizontalDivider(
        modifier = Modifier
            .padding(top = 2.dp)
            .height(1.dp)
            .fillMaxWidth(),
        color = DividerColor
    )
}


/**
 * Shows the listing's saved note as a one-line row. The row animates in when the note content
 * becomes non-blank and out when it becomes null or blank.
 */
@Composable
@Suppress("FunctionNaming")
fun noteDisplaySection(viewModel: BuyNowDetailViewModel = hiltViewModel()) {
    // Reading the State value here subscribes this composable, so a new UI state recomposes it.
    val uiState = viewModel.detailUiStateFlow.collectAsStateWithLifecycle().unwrapUiState()
    val data = (uiState as? BuyNowDetailUiState.Success)?.data
    val noteContent = data?.note?.content

    AnimatedVisibility(
        visible = noteContent?.isNotBlank() == true,
        enter = enterExpandAnimation(),
        exit = exitCollapseAnimation(),
    ) {
        Row(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White)
                .padding(11.dp)
                .clickable {
                    // A tap runs noteClick first and then noteEditBottomSheetOpen, always in that
                    // order.
                    viewModel.noteClick()
                    viewModel.noteEditBottomSheetOpen()
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // During the exit animation the row is still drawn after the note has turned null or
            // blank, so orEmpty keeps the text non-null.
            val text = noteContent.orEmpty()
            Text(
                text = text,
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(weight = 1f),
                color = noteTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The note icon is decorative, so it has an empty content description.
            Image(
                painter = painterResource(R.drawable.ic_note),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(24.dp),
                contentScale = ContentScale.Fit,
            )
        }
    }
}

fun copyToClipboard(context: Context?, label: String?, content: String?) {
    // Runs only when a context exists and the content is non-blank, so blank or null content
    // leaves the clipboard untouched.
    if (context != null && (content.isNullOrBlank().not())) {
        // The as? cast yields null if the service is not a ClipboardManager, and then the safe
        // call skips setPrimaryClip.
        val clipboard = (context?.getSystemService(Context.CLIPBOARD_SERVICE)) as? ClipboardManager
        val clip = ClipData.newPlainText(label, content)
        clipboard?.setPrimaryClip(clip)
    }
}

/**
 * Returns the current UI state. Reading value inside composition makes the caller recompose when
 * the state changes.
 */
fun State<BuyNowDetailUiState>.unwrapUiState() = value

/**
 * Fades in over 350 ms and expands vertically over 300 ms, both at once. Each spec is remembered,
 * so recompositions reuse the same objects.
 */
@Composable
fun enterExpandAnimation(): EnterTransition =
    remember {
        // FastOutLinearIn starts slowly and ends fast.
        fadeIn(animationSpec = TweenSpec(durationMillis = 350, easing = FastOutLinearInEasing))
    } + remember {
        expandVertically(animationSpec = tween(300))
    }

/**
 * Fades out and shrinks vertically, both over 300 ms, so the two end together.
 */
@Composable
fun exitCollapseAnimation(): ExitTransition =
    remember {
        fadeOut(animationSpec = TweenSpec(durationMillis = 300, easing = LinearOutSlowInEasing))
    } + remember {
        shrinkVertically(animationSpec = tween(300))
    }

/**
 * Two centred single-line texts on a tinted background at 10% alpha. The first is the "starting"
 * title string; the second is the session start time, or an empty line when the time is null.
 */
@Composable
fun startingInfoView(sessionStartTime: String?) {
    Column(
        modifier = Modifier
            .background(Color(0xFFFE7A18).copy(alpha = 0.1f))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.starting_info_title),
            color = gray,
            fontSize = 11.sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
        Text(
            text = sessionStartTime.orEmpty(),
            modifier = Modifier.padding(top = 4.dp),
            color = SColor.Primitive.startTimeColor,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}


/**
 * A full-width subtitle block in secondary text colour on the surface colour, with a 1dp divider
 * above and below.
 */
@Composable
fun SubtitleItem(subtitle: String) {
    HorizontalDivider(modifier = Modifier
        .height(1.dp)
        .fillMaxWidth(), color = dividerColor)

    Text(
        text = subtitle,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = surfaceColor)
            .padding(16.dp),
        color = secondaryTextColor,
        fontSize = 11.sp
    )
    HorizontalDivider(modifier = Modifier
        .height(1.dp)
        .fillMaxWidth(), color = dividerColor)
}

/**
 * Draws the content of the selected tab. Indices 0 to 2 each map to one tab composable; any other
 * index, such as -1, draws nothing.
 */
@Composable
fun TabContentSection(model: BuyNowDetailViewModel = hiltViewModel()) {
    val selectedTabIndex by model.selectedTabIndexState.collectAsStateWithLifecycle()
    // Render content based on selected tab
    when (selectedTabIndex) {
        // Because this is a when branch, switching tabs removes the old tab from composition, and
        // any state it remembered is lost.
        0 -> CarInfoTabContent()
        1 -> ExpertiseTabContent()
        2 -> TechnicalDetailsTabContent()
    }
}

/**
 * Draws the tab strip and writes the tapped index back into the view model. TabContentSection
 * reads that index, so a tap switches the content below.
 */
@Composable
fun TabHeaderSection(model: BuyNowDetailViewModel = hiltViewModel()) {
    // Selected tab index from the view model
    val selectedTabIndex by model.selectedTabIndexState.collectAsStateWithLifecycle()

    Box(modifier = Modifier
        .background(color = SColor.Global.backgroundColor)
    ) {
        // Built again on every recomposition, so the selected index passed to TabsView always
        // matches the collected state.
        val data = TabsViewData(
            tabNames = model.tabNames,
            selectedIndex = selectedTabIndex,
        )
        // The modifier is assigned after construction, as a property of TabsViewData, and not
        // passed to the constructor.
        data.modifier = Modifier
            .padding(horizontal = 10.dp)
            .fillMaxWidth()
            .height(36.dp)
            .background(color = surfaceColor)
        // Active tabs use white behind accent text; inactive tabs use the inactive tab colour
        // behind the same accent text.
        TabsView(
            data
            , activeTextColor = accentColor
            , activeBackgroundColor = Color.White
            , inActiveTextColor = accentColor
            , inActiveBackgroundColor = inactiveTabColor
            , onItemSelected = { index ->
                model.selectedTabIndexState.value = index
            })
        // A 3dp accent line aligned to the bottom of the Box. It is drawn after TabsView, so it
        // sits on top of the strip's lower edge.
        HorizontalDivider(modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth(), thickness = 3.dp, color = accentColor)
    }
}


/**
 * Draws the technical details tab from the third tab of the response. Each section may add an
 * uppercase title, an info subtitle, a key-value list, or a set of expandable equipment groups,
 * chosen by the section type.
 */
@Composable
fun TechnicalDetailsTabContent(
    model: BuyNowDetailViewModel = hiltViewModel()
) {

    val detailUiState by model.detailUiStateFlow.collectAsStateWithLifecycle()

    val uiState = detailUiState as? Success
    val modelDetail = uiState?.data
    // The technical details are the third tab of the response
    val currentSection = modelDetail?.tabs?.getOrNull(2)

    // Holds the ids of the equipment groups that are open. Because it is remembered here, it is
    // cleared when the tab leaves composition. A group id is added only when absent, so an id is
    // never stored twice.
    val expandedItemIds = remember { mutableStateListOf<String>() }

    Column(Modifier
        .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Sections are drawn in the order of the list; a null tab or null section list draws only
        // the white column.
        currentSection?.sections?.forEach { section ->

            section.title?.let {
                // Locale.ROOT makes the uppercase result independent of the device locale.
                TitleItem(
                    title = it.uppercase(Locale.ROOT)
                )
            }

            section.infoText?.let {
                SubtitleItem(
                    subtitle = it
                )
            }


            // A section can match both type checks only if its type equals both strings, so at
            // most one of the list and group blocks runs per section.
            if (section.type == "DESCRIPTION_LIST"){
                section.elements?.forEachIndexed { index, element ->
                    val cityName = element.title
                    // A non-empty subtitle is wrapped as " (text)" with a leading space, e.g.
                    // "Euro 6" becomes " (Euro 6)". A null or empty subtitle becomes null.
                    val subTitle = element.subTitle.takeIf { !it.isNullOrEmpty() }?.let { " ($it)" }
                    val value = element.text

                    val bidAttr = BidAttrs(
                        name = subTitle,
                        key = cityName,
                        value = value
                    )

                    // The element with this id is drawn by mtvItem instead of the usual key-value
                    // row, and gets no divider here.
                    if (element.id == "VEHICLE_TECHNICAL_DETAILS_OVERVIEW_MTV"){
                        mtvItem(
                            attrs = bidAttr
                        )
                    }else{
                        // hideDivider is true only for the final element, e.g. index 2 of a
                        // three-element list.
                        KeyValueVerticalItem(
                            bidAttrs = bidAttr,
                            hideDivider = index == section.elements.lastIndex,
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                        )
                    }
                }
            }



            // Each group becomes an ExpandableItem. Its header shows the group title, and its body
            // lists the group's elements.
            if (section.type == "VEHICLE_EQUIPMENT_LIST"){
                section.groups?.forEach {
                    ExpandableItem(
                        onCardArrowClick = {
                            if (expandedItemIds.contains(it.id)){
                                expandedItemIds.remove(it.id)
                            }else{
                                expandedItemIds.add(it.id)
                            }
                        },
                        expanded = expandedItemIds.contains(it.id),
                        headerContent = {

                            val text = it.title.orEmpty()

                            Text(
                                modifier = Modifier.padding(start = 14.dp),
                                text = text,
                                color = TextColor,
                                fontSize = 14.sp,
                                textAlign = TextAlign.Center
                            )
                        },
                        expandableContent = {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {

                                // Elements are listed in order. status is true only for the
                                // group's last element, e.g. index 4 of five.
                                it.elements?.forEachIndexed { index, element ->
                                    val icon = if (element.optional == true){
                                        R.drawable.ic_equipment_item
                                    }else{
                                        R.drawable.ic_equipment_item
                                    }

                                    val text = element.title.orEmpty()
                                    // Optional elements are indented 40dp and the others 15dp. The
                                    // Dp is passed as its plain Float, e.g. 40f.
                                    val padding = if (element.optional == true){
                                        40.dp
                                    }else{
                                        15.dp
                                    }

                                    // Both padding values are passed as raw numbers taken from the
                                    // Dp values.
                                    StyledText(
                                        text = text,
                                        icon = icon,
                                        paddingStart = padding.value,
                                        paddingEnd = 10.dp.value,
                                        status = index == it.elements.lastIndex,
                                    )

                                }
                            }

                        }
                    )
                }
            }

        }

        // The tab-level info text comes after all sections, as a footer.
        currentSection?.infoText?.let {
            SubtitleItem(
                subtitle = it
            )
        }

    }

}


/**
 * The section title on the title background, with a 1dp divider above and below.
 */
@Composable
private fun TitleItem(title: String) {
    HorizontalDivider(modifier = Modifier
        .height(1.dp)
        .fillMaxWidth(), color = DividerColor)
    Text(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(TitleBackgroundColor)
        .padding(16.dp), text = title, fontSize = 16.sp, color = TitleTextColor)
    HorizontalDivider(modifier = Modifier
        .height(1.dp)
        .fillMaxWidth(), color = DividerColor)
}

/**
 * Favourite toggle for the top app bar. The icon follows favoriteStateFlow: true shows the filled
 * heart, and false or null shows the empty one.
 */
@Composable
private fun RowScope.TopAppBarActions(
    model: BuyNowDetailViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val isFavorite by model.favoriteStateFlow.collectAsStateWithLifecycle()
    Image(
        modifier = Modifier
            .padding(end = 4.dp)
            .size(26.dp)
            .clickable {
                // The view model decides what happens on a tap. It reports any message back
                // through this callback, which shows the message as a short Toast.
                model.onFavoriteClicked { message ->
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            },
        painter = painterResource(
            if (isFavorite == true) {
                com.jalvera.common.feature.R.drawable.ic_favorite_filled
            } else {
                com.jalvera.common.feature.R.drawable.ic_favorite_empty
            }
        ),
        contentDescription = "",
    )
}

/**
 * Floating "add note" pill aligned to the top-end corner of the enclosing Box.
 */
@Composable
private fun BoxScope.AddNoteButton(
    model: BuyNowDetailViewModel = hiltViewModel()
) {
    val uiState by model.detailUiStateFlow.collectAsStateWithLifecycle()
    val response = (uiState as? Success)?.data
    // The button is shown only while the listing has no note text yet.
    val toolTipMessageFlag = !response?.note?.content.isNullOrBlank()
    if (toolTipMessageFlag.not()) {
        // The translucent white background is drawn before the inner padding, so the rounded pill
        // surrounds both the icon and the label.
        Row(
            modifier = Modifier
                .padding(top = 16.dp, end = 16.dp)
                .wrapContentSize()
                .align(Alignment.TopEnd)
                .background(
                    color = Color.White.copy(alpha = 0.5f),
                    shape = RoundedCornerShape(24.dp)
                )
                .padding(start = 8.dp, end = 10.dp, top = 6.dp, bottom = 6.dp)
                .clickable(onClick = model::onAddNoteButtonClicked),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                modifier = Modifier
                    .size(24.dp),
                painter = painterResource(R.drawable.ic_add_note),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
            Text(
                modifier = Modifier.padding(start = 4.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                color = SColor.Primitive.labelColor,
                text = stringResource(R.string.add_note)
            )
        }
    }
}


/**
 * App bar title in white bold text, with an optional subtitle below at 60% white. Each line is
 * skipped when it is null.
 */
@Composable
fun TopAppBarTitle(title: String? = null, subTitle: String? = null) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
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
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Bold single-line title, ellipsized when too long. Nothing is drawn when the title is null.
 */
@Composable
fun AuctionTitle(title: String? = null) {
    title?.let {
        Text(
            text = it,
            textAlign = TextAlign.Start,
            color = textColor(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Shows the given strings as bullet text chips with gray dots. An empty list passes straight
 * through to BulletTextChipList.
 */
@Composable
fun AttributesInfo(attributeList: List<String>) {
    BulletTextChipList(
        data = BulletTextChipListData(
            textList = attributeList,
            textStyle = 14.sp,
            dotColor = getGray()
        )
    )
}

/**
 * Vehicle damage image for the expertise data. When the image URL is non-blank, it asks the view
 * model to fetch the image, and shows a title and the image once damageBitmapFlow holds a bitmap.
 */
@Composable
fun VehicleDamageInquiryComponent(
    expertiseDetails: BuyNowTabSection?,
    viewModel: BuyNowDetailViewModel = hiltViewModel()
) {
    // collectAsState collects without regard to lifecycle, unlike the other readers in this file.
    val bitmap by viewModel.damageBitmapFlow.collectAsState()

    expertiseDetails?.vehicleDamageInquiryImageUrl?.let {
        if (it.isNotBlank()) {
            // This runs during composition, so it runs again on each recomposition while the URL
            // is non-blank.
            viewModel.fetchVehicleDamageImage(it)

            // Until the flow holds a bitmap, neither the title nor the image is drawn. The
            // platform Bitmap is wrapped for Compose by asImageBitmap.
            bitmap?.asImageBitmap()?.let {

                TitleItem(stringResource(R.string.vehicle_damage_inquiry_title))

                // The image is cropped to fill the full size, then inset 12dp on each side and
                // outlined with a 1dp border.
                Image(
                    bitmap = it, contentDescription = "",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxSize()
                        .padding(horizontal = 12.dp)
                        .border(
                            width = 1.dp,
                            color = borderColor()
                        )
                )
            }
        }
    }

}


//region - Screen
@Composable
fun BuyNowDetailScreen(
    navController: NavHostController = rememberNavController(),
    onNavigateList: () -> Unit,
    onNavigateOtpVerification: () -> Unit,
    onNavigateImageViewer: (ImageViewerArg) -> Unit,
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    viewModel: BuyNowDetailViewModel = hiltViewModel()
) {

    //region System
    val context = LocalContext.current

    // The composition local is cast to AppBridgeProvider. Inside this block, isLoggedIn() and
    // this@with refer to that provider.
    with(LocalAppBridgeProvider.current as AppBridgeProvider) {

        // The user id comes from the application's bridge provider. It is null when the
        // application is not a SahiApplication or the provider returns none. This call runs on
        // every recomposition of this block.
        viewModel.setCurrentUserId(userId = (context.applicationContext as? SahiApplication)?.appBridgeProvider()?.getUserId())

        val systemUiController = rememberSystemUiController()
        // Keyed on Unit, so it runs once when the screen enters composition. The status bar uses
        // the login state at that moment.
        LaunchedEffect(key1 = Unit) {
            systemUiController.applyStatusBarColor(enabled = isLoggedIn() == true)
        }
        //endregion

        //region Listeners
        navController.listenScreenResult("resultImageIndex", default = -1) { index ->
            viewModel.getTabSelectionState().update { prev -> prev.copy(first = index as Int, second = true) }
        }

        // The OTP screen's result is ignored unless it equals Activity.RESULT_OK. A null result,
        // the default, does nothing.
        navController.listenScreenResult(OtpValidationViewModel.OTP_RESULT_KEY, default = null) {
            if (it == Activity.RESULT_OK) {
                viewModel.onOtpValidated()
            }
        }
        //endregion


        SahiScreen(viewModel = viewModel, drawerState) {
            //region Definitions
            val detailUiState = viewModel.getDetailUiStateFlow().collectAsStateWithLifecycle()
            //endregion


            Scaffold(
                modifier = Modifier.background(ScreenBackground), topBar = {
                    topBarContent(appBridgeProvider = this@with, drawerState = drawerState, endingStateValue = detailUiState)
                }, bottomBar = {
                    bottomBarContent(onNavigateOtpVerification = onNavigateOtpVerification, endingStateValue = detailUiState)
                }, content = { padding ->
                    contentBody(
                        onNavigateImageViewer,
                        context,
                        onNavigateList,
                        endingStateValue = detailUiState
                    )
                },
            )

            //region PDF Handler
            val pdfDownloadResultState = viewModel.getPdfDownloadResultState().collectAsStateWithLifecycle()
            // The PDF viewer is shown only when a downloaded file exists and the download result
            // state is true.
            viewModel.getDownloadedPdfFile()?.let {
                if (pdfDownloadResultState.value == true) {
                    // Dismissing sets the result state back to false, which hides the viewer on
                    // the next recomposition. The downloaded file itself is left in place.
                    pdfRendererComp(file = it, onDismiss = { viewModel.getPdfDownloadResultState().value = false })
                }
            }
            //endregion
        }

    }
}
//endregion


/**
 * Draws the car information tab from the first tab model and its sections.
 */
@Composable
fun CarInfoTabContent(viewModel: BuyNowDetailViewModel = hiltViewModel()) {
    // The context is captured here so the chassis click handler below can use it outside
    // composition.
    val context = LocalContext.current
    val detailUiState by viewModel.detailUiStateFlow.collectAsStateWithLifecycle()
    val success = detailUiState as? BuyNowDetailUiState.Success
    val data = success?.data
    // Drives whether the chassis number section is shown: it appears only while showPublicData is
    // true.
    val endingStatus by viewModel.endingStatusFlow.collectAsStateWithLifecycle()
    val carInfoTabModel = data?.tabs?.getOrNull(0)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val tabModel = carInfoTabModel
        tabModel?.sections?.forEach { sectionModel ->
            if (sectionModel.type == "READONLY_MULTILINE_TEXT" && sectionModel.id != "VEHICLE_INFO_CHASSIS_NUMBER") {
                // Read-only multiline texts, except the chassis number, are shown collapsed to 10
                // lines with a show more / show less toggle. Blank or null text skips the block.
                val externInfo = sectionModel.text
                if (!externInfo.isNullOrBlank()) {
                    // Each section keeps its own overflow and expanded flags, so one section's
                    // toggle affects only its own text.
                    val textHasVisualOverflow = remember { mutableStateOf(false) }
                    val textIsExpanded = remember { mutableStateOf(false) }
                    // The label follows textIsExpanded: false gives "show more", true gives "show
                    // less".
                    val showMoreButtonText =
                        stringResource(if (textIsExpanded.value) R.string.show_less else R.string.show_more)
                    Column(modifier = Modifier.padding(16.dp)) {

                        // maxLines switches between 10 and unlimited, and animateContentSize
                        // animates the height change.
                        Text(
                            text = externInfo,
                            modifier = Modifier.animateContentSize(),
                            color = ColorsKt.bodyTextColor(),
                            fontSize = 14.sp,
                            maxLines = if (textIsExpanded.value) Int.MAX_VALUE else 10,
                            overflow = TextOverflow.Ellipsis,
                            onTextLayout = {
                                if (it.hasVisualOverflow) {
                                    // The flag is only ever set to true. After the text expands
                                    // and no longer overflows, the toggle stays, so the user can
                                    // collapse it again.
                                    textHasVisualOverflow.value = true
                                }
                            },
                        )
                        // The expand toggle only appears once the text overflowed its line limit.
                        if (textHasVisualOverflow.value) {
                            TextButton(
                                onClick = {
                                    textIsExpanded.value = !textIsExpanded.value
                                },
                                modifier = Modifier
                                    .padding(top = 6.dp)
                                    .height(16.dp)
                                    .widthIn(min = 20.dp)
                                    .animateContentSize(),
                                contentPadding = PaddingValues(0.dp)
                            ) {
                                Text(
                                    text = showMoreButtonText,
                                    color = com.jalvera.sui.theme.SColor.Primitive.palette.actionColor(),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.W500,
                                    letterSpacing = 0.sp,
                                    textAlign = TextAlign.Start,
                                )
                            }
                        }
                        // The disclaimer is always drawn. When it is null the text is empty but
                        // its 8dp top padding stays.
                        Text(
                            text = sectionModel.descriptionDisclaimerText ?: "",
                            modifier = Modifier.padding(top = 8.dp),
                            color = ColorsKt.disclaimerTextColor(),
                            fontSize = 11.sp,
                        )
                    }
                }
            }
            // The chassis number section has its own layout, whatever its type, and is skipped
            // entirely unless showPublicData is true.
            if (sectionModel.id == "VEHICLE_INFO_CHASSIS_NUMBER" && endingStatus?.showPublicData == true) {
                sectionModel.title?.let { TitleItem(it.uppercase()) }
                val externInfo = sectionModel.text
                if (externInfo != null) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = externInfo,
                            color = ColorsKt.bodyTextColor(),
                            fontSize = 14.sp,
                        )
                        Icon(
                            painter = painterResource(R.drawable.ic_chassis_number_action),
                            modifier = Modifier
                                .wrapContentSize()
                                .clickable {
                                    // Passes the chassis text and the toast message string to
                                    // showToastText.
                                    showToastText(
                                        context,
                                        externInfo,
                                        context.getString(R.string.chassis_number_toast_message)
                                    )
                                },
                            contentDescription = null,
                            tint = com.jalvera.sui.theme.SColor.Primitive.palette.actionColor()
                        )
                    }
                }
            }
            // Description lists show label over value. Only the last item, where index equals
            // lastIndex, gets the full-width divider.
            if (sectionModel.type == "DESCRIPTION_LIST") {
                sectionModel.title?.let { TitleItem(it.uppercase()) }
                sectionModel.elements?.let { listData ->
                    listData.forEachIndexed { index, item ->
                        KeyValueHorizontalItem(
                            pair = item.title to item.text,
                            showFullWidthDivider = (index == listData.lastIndex),
                        )
                    }
                }
            }
        }
    }
}


/**
 * Location row. The pin icon is always drawn, and the city text only when it is non-null, 5dp
 * after the icon.
 */
@Composable
internal fun CityInfo (city: String? = null) {
    Row (verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        Icon (painter = painterResource (R.drawable.ic_location), contentDescription = null, modifier = Modifier.size (13.dp), tint = iconColor)
        city?.let { Text (text = it, modifier = Modifier.padding (start = 5.dp), color = gray, fontSize = 14.sp) }
    }
}

/**
 * Arrow button whose icon is turned by the given degrees. It runs the same callback as its header
 * row.
 */
@Composable
private fun ExpandableArrow (degrees: Float, onClick: () -> Unit) {
    IconButton (onClick = onClick) {
        Icon (
            painter = painterResource (ComponentsR.drawable.ic_expand_arrow),
            contentDescription = "Expandable Arrow",
            modifier = Modifier.size (24.dp).rotate (degrees),
            tint = iconColor
        )
    }
}

/**
 * Shows or hides the content with expandEnterTransition and collapseExitTransition, which differ
 * from the enter and exit helpers defined above.
 */
@Composable
private fun ExpandableContent (visible: Boolean = true, content: @Composable AnimatedVisibilityScope.() -> Unit) {
    AnimatedVisibility (
        visible = visible,
        enter = expandEnterTransition (),
        exit = collapseExitTransition (),
        content = content
    )
}


/*
 * The expandable item card.
 * It draws a header row with an arrow that rotates with the expanded state, an optional
 * colour-changing background, an optional badge, a divider, and the expandable body.
 */
@Composable
fun ExpandableItem(
    onCardArrowClick: () -> Unit,
    expanded: Boolean,
    showDivider: Boolean? = true,
    headerContent: @Composable BoxScope.() -> Unit,
    expandableContent: @Composable AnimatedVisibilityScope.() -> Unit,
    badgeCount: Int? = null,
    colorChangeEnabled: Boolean? = false
) {
    // Starts at the given state and targets the opposite one
    val transitionState = remember {
        // The transition state is created once, with the first value of expanded, and later values
        // of expanded do not change it.
        MutableTransitionState(expanded).apply { targetState = !expanded }
    }
    // updateTransition drives both the arrow and the header colour animations from this one state.
    val transition = updateTransition(transitionState, label = "transition")

    // Both ends of the animation are taken from the expanded parameter, not from the transition state
    val arrowRotationDegree by transition.animateFloat(
        transitionSpec = { tween() },
        label = "rotationDegreeTransition"
    ) {
        // The arrow points at 0° when expanded is true and 180° when false.
        if (expanded) 0f else 180f
    }

    // Only when colorChangeEnabled is true does the colour animation enter composition, animating
    // between the expanded header colour and white. Null or false keeps the header plain white.
    val bgColor = if (colorChangeEnabled == true) {
        val bgColorTransition by transition.animateColor(
            transitionSpec = { tween() },
            label = "expandableHeaderBG"
        ) {
            if (expanded) ExpandedHeaderColor else Color.White
        }
        bgColorTransition
    } else {
        Color.White
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Header Content
        Row(
            modifier = Modifier
                .background(bgColor)
                .fillMaxWidth()
                .clickable(onClick = onCardArrowClick),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Header Text and Header Arrow
            Box(
                modifier = Modifier.weight(1f)
            ) {
                // The header slot gets the weighted Box, so it takes all the width left of the
                // badge and the arrow.
                headerContent()
            }
            Row(
                modifier = Modifier.wrapContentSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A badge is drawn only for a positive count; null, 0 or a negative count hides
                // it. The count is shown as plain text in a 24dp rounded surface.
                if (badgeCount != null && badgeCount > 0) {
                    Surface(
                        modifier = Modifier.size(24.dp),
                        shape = RoundedCornerShape(10.dp),
                        color = BadgeColor
                    ) {
                        Text(
                            text = badgeCount.toString(),
                            modifier = Modifier.fillMaxSize().wrapContentHeight(),
                            color = Color.White,
                            textAlign = TextAlign.Center
                        )
                    }
                }
                // The arrow has its own IconButton click, which handles a tap on the arrow before
                // the row's clickable, so one tap calls onCardArrowClick once.
                ExpandableArrow(arrowRotationDegree, onCardArrowClick)
            }
        }
        // Only true draws the divider; false or null leaves it out.
        if (showDivider == true) {
            // Divider between the Header Content and the expandable content
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth().height(1.dp),
                color = DividerColor
            )
        }
        // Expandable content
        ExpandableContent(expanded, expandableContent)
    }
}
