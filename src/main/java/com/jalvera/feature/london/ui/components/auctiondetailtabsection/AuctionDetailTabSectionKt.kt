/*
 * Renders a three-tab auction detail section: a tab strip, then the content for the selected tab,
 * built from a list of AuctionDetailUIModel entries indexed by tab position. The header and the
 * content each collect the same StateFlow for the selected index. A tap only goes out through
 * onTabChanged, so the view changes once the flow's owner emits a new index. Tab 0 lists car info
 * text and key-value rows, tab 1 shows the expertise parts, a chassis link, a damage image and an
 * HTML note, and tab 2 shows technical rows, an MTV row with an info button and expandable
 * equipment groups. Private row helpers draw titles, subtitles and key-value lines together with
 * their dividers.
 */
package com.jalvera.feature.london.ui.components.auctiondetailtabsection

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.darkGray
import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor16
import com.jalvera.common.components.theme.paletteColor9
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedreadonly.PaintedChangedPartReadOnlyData
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedreadonly.PaintedChangedReadOnly
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetManager
import com.jalvera.common.components.ui.tabsview.TabsView
import com.jalvera.common.components.ui.tabsview.TabsViewData
import com.jalvera.common.extensions.copyToClipboard
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.auctiondetailtabsection.AuctionDetailTabSectionUIModel.AuctionDetailUIModel
import com.jalvera.feature.london.ui.components.expandableitem.ExpandableItem
import com.jalvera.feature.london.ui.components.expandableitem.ExpandableItemData
import com.jalvera.common.components.theme.primaryTextColor
import com.ixterio.theme.SColor
import kotlinx.coroutines.flow.StateFlow
import java.util.Locale

/**
 * Wires the bottom sheet, the header and the tab content together and hands each callback down
 * unchanged. The model and the flag arguments may be null, and each is read through safe calls or
 * explicit == true checks.
 */
@Composable
fun AuctionDetailTabSection(
    tabIndexFlow: StateFlow<Int>,
    vehicleDamageImageFlow: StateFlow<Bitmap?>,
    bottomSheetManager: SBottomSheetManager?,
    model: AuctionDetailTabSectionUIModel?,
    tabHeaderList: List<TabsViewData.TabItem>,
    rvLayoutDirection: Boolean?,
    isHeaderImage: Boolean?,
    chassisNumberTitleRes: Int?,
    onFetchVehicleDamageData: (String) -> Unit,
    onExpertiseClicked: (Context, String?) -> Unit,
    onTabChanged: (Int) -> Unit
) {

    // Builds the MTV info sheet from model.mtvInfo only when invoked. If bottomSheetManager is
    // null the whole call is skipped. Inside the safe call the parameter is smart-cast to
    // non-null, so the content's callback can pass its argument straight back to the same
    // manager's show.
    val showMTVInfoFn: () -> Unit = {
        bottomSheetManager?.show(
            content = SBottomSheetContentMtvInfo(
                messageHtml = model?.mtvInfo
            ) {
                bottomSheetManager.show(it)
            })
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header and the content read the same tabIndexFlow, so the highlighted tab and the
        // rendered content use the same index.
        TabHeaderSection(
            tabIndexFlow, tabHeaderList, onClickTabAction = onTabChanged
        )

        // tabDetails is indexed by tab position, so entry 0 feeds tab 0 and so on. Each tab picks
        // its own entry with getOrNull, so a missing entry renders as empty.
        val carInfoList = model?.tabDetails

        TabContentSection(
            tabIndexFlow,
            carInfoList,
            rvLayoutDirection,
            isHeaderImage,
            chassisNumberTitleRes,
            vehicleDamageImageFlow,
            onFetchVehicleDamageData,
            onExpertiseClicked,
            showMTVInfoFn
        )
    }
}

/**
 * Draws the tab strip over a 3 dp bottom line. collectAsStateWithLifecycle stops collecting while
 * the lifecycle is below STARTED, and the last value is kept.
 */
@Composable
fun TabHeaderSection(
    tabIndexFlow: StateFlow<Int>,
    tabs: List<TabsViewData.TabItem>,
    onClickTabAction: (Int) -> Unit
) {
    val tabIndex by tabIndexFlow.collectAsStateWithLifecycle()

    Box(
        modifier = Modifier.background(SColor.Global.getTransparent()),
        contentAlignment = Alignment.TopStart
    ) {
        // TabsViewData is rebuilt on each recomposition with the current index. Both label colors
        // are paletteColor16, so only the underline color (white when selected, paletteColor9
        // otherwise) marks the selected tab.
        TabsView(
            data = TabsViewData(items = tabs, selectedIndex = tabIndex).apply {
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .fillMaxWidth()
                    .height(36.dp)
                    .background(SColor.Global.Helper.getHelper())
            },
            selectedTabLabelColor = paletteColor16,
            selectedTabUnderlineBgColor = Color.White,
            notSelectedTabLabelColor = paletteColor16,
            notSelectedTabUnderlineBgColor = paletteColor9,
            onTabChange = onClickTabAction
        )

        // Aligned to BottomCenter inside the Box, so the divider overlays the bottom edge of the
        // tab strip instead of stacking below it.
        HorizontalDivider(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            thickness = 3.dp,
            color = paletteColor16
        )
    }

}

@Composable
fun TabContentSection(
    tabIndexFlow: StateFlow<Int>,
    carInfoModel: List<AuctionDetailUIModel>?,
    rvLayoutDirection: Boolean?,
    isHeaderImage: Boolean?,
    chassisNumberTitleRes: Int?,
    vehicleDamageImageFlow: StateFlow<Bitmap?>,
    onFetchVehicleDamageData: (String) -> Unit,
    onShowExpertiseButtonClicked: (Context, String?) -> Unit,
    onMtvInfoClicked: () -> Unit,
) {
    // Any index other than 0, 1 or 2 matches no branch, and nothing renders under the header.
    val tabIndex by tabIndexFlow.collectAsStateWithLifecycle()
    // Tab order: car info, expertise, technical details
    when (tabIndex) {
        0 -> {
            CarInfoTabContent(
                carInfoModel, rvLayoutDirection
            )
        }

        1 -> {
            ExpertiseTabContent(
                carInfoModel,
                rvLayoutDirection,
                chassisNumberTitleRes,
                isHeaderImage,
                vehicleDamageImageFlow,
                onFetchVehicleDamageData,
                onShowExpertiseButtonClicked
            )
        }

        2 -> {
            TechnicalDetailsTabContent(carInfoModel, onMtvInfoClicked)
        }
    }
}

/**
 * Tab 0, built only from the first entry of the list.
 */
@Composable
private fun CarInfoTabContent(
    carInfoModel: List<AuctionDetailUIModel>? = null,
    carInfoListLayoutDirection: Boolean?,
) {

    val context = LocalContext.current

    // getOrNull keeps a null or empty list from throwing. In that case nothing below renders
    // except the empty white column.
    val carInfoModel_ = carInfoModel?.getOrNull(0)

    // showMore and flagValue are one pair for the whole tab, not one per item. If any multiline
    // text overflows, every multiline item shows the toggle, and one tap expands or collapses them
    // all.
    var showMore by remember { mutableStateOf(false) }
    // flagValue is only ever set to true. It stays true after expanding removes the overflow, so
    // the toggle remains and can collapse the text again.
    var flagValue by remember { mutableStateOf(false) }

    // Resolved from showMore on each composition, so the label switches between the u4 and v4
    // strings with every tap.
    val buttonText = stringResource(if (showMore) R.string.u4 else R.string.v4)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        carInfoModel_?.items?.forEach {
            // The chassis number is left out here because it gets its own row with a copy icon
            // below, and only under the layout flag.
            if (it.type == "READONLY_MULTILINE_TEXT" && it.code != "VEHICLE_INFO_CHASSIS_NUMBER") {
                // A null or blank value produces no block at all, so no empty padding or info line
                // appears for it.
                if (!it.value.isNullOrBlank()) {
                    Column(
                        modifier = Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Collapsed text is capped at 10 lines with an ellipsis. hasVisualOverflow
                        // turns true only when that cap actually cuts text, and that is what
                        // raises flagValue.
                        Text(
                            text = it.value ?: "",
                            fontSize = 14.sp,
                            color = paletteColor11,
                            maxLines = if (showMore) Int.MAX_VALUE else 10,
                            overflow = TextOverflow.Ellipsis,
                            onTextLayout = { result -> if (result.hasVisualOverflow) flagValue = true },
                            modifier = Modifier.animateContentSize()
                        )
                        if (flagValue) {
                            TextButton(
                                onClick = {
                                    showMore = !showMore
                                },
                                modifier = Modifier
                                    .padding(top = 6.dp)
                                    .height(16.dp)
                                    .widthIn(min = 20.dp)
                                    .animateContentSize(),
                                contentPadding = PaddingValues(0.dp)
                            ) {
                                Text(
                                    text = buttonText,
                                    fontSize = 14.sp,
                                    color = SColor.Primitive.getPrimitive(),
                                    fontWeight = FontWeight.W500,
                                    letterSpacing = 0.sp,
                                    textAlign = TextAlign.Start
                                )
                            }
                        }
                        // infoText falls back to an empty string, so this Text and its 8 dp top
                        // padding are still laid out when infoText is null.
                        Text(
                            text = it.infoText ?: "", fontSize = 11.sp, color = paletteColor15,
                            modifier = Modifier.padding(top = 8.dp)
                        )
                    }
                }
            }
            // The flag must be exactly true; null or false hides both the chassis title and the
            // chassis row.
            if (it.code == "VEHICLE_INFO_CHASSIS_NUMBER" && carInfoListLayoutDirection == true) {
                it.title?.also { header ->
                    TitleItem(header.uppercase(Locale.ROOT))
                }
                it.value?.also { chassisNumber ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = chassisNumber,
                            color = paletteColor11,
                            fontSize = 14.sp
                        )
                        Icon(
                            painter = painterResource(R.drawable.x),
                            contentDescription = null,
                            modifier = Modifier
                                .wrapContentSize()
                                .clickable {
                                    // Copies the raw chassis number, using the Context read during
                                    // composition; the second argument comes from the j2 string
                                    // resource.
                                    chassisNumber.copyToClipboard(context, context.getString(R.string.j2))
                                },
                            tint = SColor.Primitive.getPrimitive(),
                        )
                    }
                }
            }
            // This check is independent of the two above, so a DESCRIPTION_LIST item renders its
            // title and rows here whatever its code.
            if (it.type == "DESCRIPTION_LIST") {
                it.title?.also { header ->
                    TitleItem(header.uppercase(Locale.ROOT))
                }
                // The last sub-item gets a full-width divider instead of an inset one. With 3
                // sub-items, indexes 0 and 1 get inset dividers and index 2 the full-width one.
                it.subItems?.forEachIndexed { index, item ->
                    KeyValueHorizontalItem(
                        item.title to item.value,
                        index == it.subItems?.lastIndex
                    )
                }
            }
        }
    }
}

/**
 * Tab 1. Reads the second list entry and, from its items, the first one whose code is
 * VEHICLE_EXPERTISE_VEHICLE_EXPERTISE. Every section below reads from that one item, and each gets
 * null if no item matches.
 */
@Composable
private fun ExpertiseTabContent(
    model: List<AuctionDetailUIModel>? = null,
    rvLayoutDirection: Boolean?,
    chassisNumberTitleRes: Int?,
    isHeaderImage: Boolean?,
    vehicleDamageImageFlow: StateFlow<Bitmap?>,
    onFetchVehicleDamageData: (String) -> Unit,
    onShowExpertiseButtonClicked: (Context, String?) -> Unit
) {
    val context = LocalContext.current

    val resultModel = model?.getOrNull(1)
    val resulModelItems = resultModel?.items
    val expertiseModel = resulModelItems?.find { it.code == "VEHICLE_EXPERTISE_VEHICLE_EXPERTISE" }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = context.getString(R.string.v2),
            modifier = Modifier
                .background(SColor.Global.Helper.getHelper())
                .fillMaxWidth()
                .padding(12.dp),
            color = paletteColor15,
            fontSize = 14.sp,
        )

        // Rendered even when expertiseModel is null; PaintedChangedReadOnly then receives null
        // parts.
        PaintedChangedReadOnly(PaintedChangedPartReadOnlyData(expertiseModel?.paintedChangedParts).apply {
            modifier = Modifier
                .background(SColor.Global.getWhite())
                .padding(top = 8.dp)
        })

        // Three conditions gate the chassis link: a non-null title resource, a non-blank chassis
        // number and rvLayoutDirection exactly true. The click passes the same chassis number to
        // onShowExpertiseButtonClicked with the current Context.
        chassisNumberTitleRes?.also { chassisNumberTitleText ->
            val chassisNumber: String? = expertiseModel?.chassisNumber
            if (!chassisNumber.isNullOrBlank() && rvLayoutDirection == true) {
                Text(
                    text = context.getString(chassisNumberTitleText),
                    modifier = Modifier
                        .padding(top = 12.dp, bottom = 4.dp)
                        .clickable { onShowExpertiseButtonClicked(context, expertiseModel?.chassisNumber) },
                    color = SColor.Primitive.getPrimitive(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }

        // Only an explicit true shows the damage section; null counts as false.
        if (isHeaderImage == true) {
            VehicleDamageInquiryComponent(
                vehicleDamageImageFlow,
                expertiseModel?.damageInquiryImageUrl,
                onFetchVehicleDamageData
            )
        }

        // HtmlText is skipped for null and blank HTML alike, so no 24 dp gap is left when there is
        // no description.
        if (!expertiseModel?.htmlDescription.isNullOrBlank()) {
            HtmlText(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 12.dp),
                html = expertiseModel?.htmlDescription,
                textStyle = TextStyle(
                    color = paletteColor15,
                    fontSize = 11.sp
                )
            )
        }
    }
}

/**
 * Sends the image URL to retrieveCarInquiryAction and reads the resulting bitmap separately from
 * the flow. The title and image appear only once the flow holds a non-null Bitmap.
 */
@Composable
private fun VehicleDamageInquiryComponent(
    vehicleDamageImageFlow: StateFlow<Bitmap?>,
    damageInquiryImageUrl: String?,
    retrieveCarInquiryAction: (String) -> Unit
) {
    val vehicleDamageBmp by vehicleDamageImageFlow.collectAsStateWithLifecycle()

    val imageUrl = damageInquiryImageUrl
    if (!imageUrl.isNullOrBlank()) {
        // Called in the composable body rather than inside an effect, so it runs on first
        // composition and again on every recomposition while the URL is non-blank. A recomposition
        // caused by a new bitmap emission also counts.
        retrieveCarInquiryAction(imageUrl)
        // While the flow still holds null, neither the title nor the image is drawn.
        vehicleDamageBmp?.asImageBitmap()?.also {
            TitleItem(stringResource(id = R.string.O1))

            Image(
                bitmap = it,
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxSize()
                    .padding(horizontal = 12.dp)
                    .border(1.dp, darkGray),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Tab 2, built from the third entry. For each item it shows the uppercased title and the subtitle
 * when present, then either description rows or expandable equipment groups depending on the type;
 * the footnote comes after all items.
 */
@Composable
fun TechnicalDetailsTabContent(
    model: List<AuctionDetailUIModel>?,
    onMtvInfoClicked: () -> Unit
) {
    val resultModel = model?.getOrNull(2)
    // Expansion state is keyed by equipment code and kept across recompositions by remember.
    // Groups sharing a code share the state, and null codes are stored too, so all groups without
    // a code expand together.
    val expandedList = remember { mutableStateListOf<String?>() }

    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        resultModel?.items?.forEach {
            it.title?.also { headerText ->
                TitleItem(headerText.uppercase(Locale.ROOT))
            }

            it.subtitle?.also { subTitle ->
                SubtitleItem(headerText = subTitle)
            }

            if (it.type == "DESCRIPTION_LIST") {
                it.subItems?.forEachIndexed { index, item ->
                    val key = item.title
                    // Example: unit "km" becomes " (km)" with a leading space. Unit "" becomes
                    // null and a null unit stays null, so no unit text is drawn.
                    val value = item.unit?.run { if (isEmpty()) null else " ($this)" }
                    val valueDescription = item.value
                    // Maps the sub-item title to BidAttrs.title, the formatted unit to unit, and
                    // the sub-item value to value.
                    val attributes = BidAttrs(
                        unit = value,
                        title = key,
                        value = valueDescription
                    )

                    // The MTV row is matched by code and drawn by MtvItem, which always passes
                    // true for the last-item flag, so it never gets a bottom divider.
                    if (item.code == "VEHICLE_TECHNICAL_DETAILS_OVERVIEW_MTV") {
                        MtvItem(attributes, onMtvInfoClicked)
                    } else {
                        // Compared against the full sub-item list. If the MTV row is last, no
                        // KeyValueVerticalItem gets true, and every other row keeps its divider.
                        val last = index == it.subItems?.lastIndex
                        KeyValueVerticalItem(
                            attributes,
                            last,
                            Modifier
                                .padding(horizontal = 16.dp, vertical = 8.dp)
                        )
                    }
                }
            }

            if (it.type == "VEHICLE_EQUIPMENT_LIST") {
                it.equipments?.forEach { outerItem ->
                    val expanded = expandedList.contains(outerItem.code)

                    ExpandableItem(
                        data = ExpandableItemData(
                            onCardArrowClick = {
                                if (expandedList.contains(outerItem.code)) {
                                    expandedList.remove(outerItem.code)
                                } else {
                                    expandedList.add(outerItem.code)
                                }
                            },
                            expandableContent = {
                                Column(
                                    modifier = Modifier,
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    outerItem.subItems?.forEachIndexed { index, internalItem ->
                                        KeyImageVerticalItem(
                                            header = internalItem.title ?: "",
                                            drawableRes = R.drawable.n,
                                            imageWidth = if (internalItem.isAvailable == true) 40.dp else 15.dp,
                                            imageHeight = 10.dp,
                                            isLastItem = index == outerItem.subItems?.lastIndex
                                        )
                                    }
                                }
                            },
                            expanded = expanded,
                            headerContent = {
                                Text(
                                    text = outerItem.title ?: "",
                                    modifier = Modifier.padding(start = 14.dp),
                                    color = paletteColor11,
                                    fontSize = 14.sp,
                                    textAlign = TextAlign.Center
                                )
                            }
                        ))
                }
            }
        }
        // The footnote is drawn once after all items and styled as a subtitle.
        resultModel?.footnote?.also {
            SubtitleItem(headerText = it)
        }
    }
}

/**
 * Full-width title band framed by 1 dp dividers above and below. Callers uppercase the text with
 * Locale.ROOT, so the result does not depend on the device language.
 */
@Composable
private fun TitleItem(title: String) {
    HorizontalDivider(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth(),
        color = dividerColor
    )
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(SColor.Global.Helper.getHelper())
            .padding(16.dp),
        color = paletteColor15,
        fontSize = 16.sp
    )
    HorizontalDivider(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth(),
        color = dividerColor
    )
}

/**
 * Same frame and background as TitleItem, with 11 sp text.
 */
@Composable
private fun SubtitleItem(headerText: String) {
    HorizontalDivider(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth(),
        color = dividerColor
    )
    Text(
        text = headerText,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(SColor.Global.Helper.getHelper())
            .padding(16.dp),
        color = paletteColor15,
        fontSize = 11.sp
    )
    HorizontalDivider(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth(),
        color = dividerColor
    )
}

/**
 * The key-value row takes all width left over through weight(1f), and the info image sits at the
 * end with its own size. A tap on the image calls onInfoClick, which in this file opens the MTV
 * bottom sheet.
 */
@Composable
private fun MtvItem(
    attributes: BidAttrs,
    onInfoClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(modifier = Modifier.weight(1f)) {
            KeyValueVerticalItem(
                attributes,
                true,
                Modifier.padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
            )
        }
        Image(
            painter = painterResource(R.drawable.o),
            contentDescription = "",
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(top = 10.dp, end = 16.dp)
                .clickable { onInfoClick() },
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * Stacks the title over the value, leaving out either line when it is null.
 */
@Composable
private fun KeyValueHorizontalItem(
    item: Pair<String?, String?>,
    isLastItem: Boolean? = false
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        item.first?.also {
            Text(
                text = it,
                color = paletteColor11,
                fontSize = 14.sp
            )
        }
        item.second?.also {
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(top = 1.dp),
                color = primaryTextColor,
                fontSize = 14.sp
            )
        }
    }
    // isLastItem is nullable, and null counts as not last. Rows that are not last get a 16 dp
    // inset divider; the last row gets a full-width one with only top padding.
    if (isLastItem != true) {
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 2.dp)
                .height(1.dp)
                .fillMaxWidth(),
            color = dividerColor
        )
    } else {
        HorizontalDivider(
            modifier = Modifier
                .padding(top = 2.dp)
                .height(1.dp)
                .fillMaxWidth(),
            color = dividerColor
        )
    }
}

/**
 * Title and unit wrap together in a FlowRow weighted 1.3 against the value's 1, so with both
 * present the FlowRow gets 1.3 of 2.3, about 57 percent of the row. With a null value the FlowRow
 * is the only weighted child and fills the row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun KeyValueVerticalItem(
    attributes: BidAttrs,
    isLastItem: Boolean? = false,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        FlowRow(modifier = Modifier.weight(1.3f)) {
            attributes.title?.also {
                Text(
                    text = it,
                    color = primaryTextColor,
                    fontSize = 14.sp
                )
            }
            attributes.unit?.also {
                Text(
                    text = it,
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(top = 1.dp),
                    color = paletteColor15,
                    fontSize = 11.sp
                )
            }
        }
        attributes.value?.also {
            // With a null suffix the text still ends in a space, for example value "150" renders
            // as "150 ". Longer values are cut to one line with an ellipsis.
            Text(
                text = "$it ${attributes.suffix ?: ""}",
                modifier = Modifier.weight(1f),
                color = primaryTextColor,
                fontSize = 14.sp,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
    // Callers pass true to suppress the divider, as MtvItem and the last technical row do.
    if (isLastItem != true) {
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(1.dp)
                .fillMaxWidth(),
            color = dividerColor
        )
    }
}

/**
 * Draws the header and an optional subheader on the left and a fixed-size image on the right,
 * followed by a divider chosen from the last-item and hide flags.
 */
@Composable
private fun KeyImageVerticalItem(
    header: String,
    subHeader: String? = null,
    drawableRes: Int,
    imageWidth: Dp = 15.dp,
    imageHeight: Dp = 10.dp,
    hideDivider: Boolean? = false,
    isLastItem: Boolean? = false,
    fontSize: TextUnit? = 14.sp,
    fontWeight: FontWeight? = FontWeight.Normal,
    textColor: Color = primaryTextColor,
    onClick: (() -> Unit)? = null
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onClick?.invoke() },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // fontSize and fontWeight are nullable but default to non-null values. An explicit
            // null throws here through !!, and after that line fontSize is smart-cast to non-null
            // for the subheader.
            Text(
                text = header,
                color = textColor,
                fontSize = fontSize!!,
                fontWeight = fontWeight!!,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            subHeader?.also {
                Text(
                    text = it,
                    color = SColor.Primitive.getPrimitive(),
                    fontSize = fontSize,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        Image(
            painter = painterResource(drawableRes),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .width(imageWidth)
                .height(imageHeight),
            contentScale = ContentScale.Fit
        )
    }
    // Not last and not hidden gives an inset divider, and not last but hidden gives none. The last
    // item gets the full-width divider below even when hideDivider is true.
    if (isLastItem != true && hideDivider != true) {
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(1.dp)
                .fillMaxWidth(),
            color = dividerColor
        )
    }
    if (isLastItem == true) {
        HorizontalDivider(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth(),
            color = dividerColor
        )
    }
}
