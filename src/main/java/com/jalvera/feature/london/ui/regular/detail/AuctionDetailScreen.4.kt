package com.jalvera.feature.london.ui.regular.detail

import android.media.MediaPlayer
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.TitleItem
import com.jalvera.feature.london.ui.components.sessioncard.keyValueHorizontalItem
import com.ixterio.theme.SColor
import java.util.Locale

@Composable
fun CarDetailsTab(
    model: AuctionDetailViewModel = hiltViewModel()
) {

    val context = LocalContext.current
    // Only the first tab is used. A missing state or an empty tab list leaves tab null, and then
    // no sections render at all.
    val tab =
        model.auctionDetailState.collectAsStateWithLifecycle().value?.tabs?.getOrNull(0)
    val finalizationMessageState = model.finalizationMessageState.collectAsStateWithLifecycle()
    val readMoreVisibleState = remember { mutableStateOf(false) }
    // The expanded and read-more flags are remembered once for the whole composable, so every
    // multiline section on this tab shares the same expand state.
    val descriptionExpandedState = remember { mutableStateOf(false) }
    // The label describes the next action: while the text is expanded it offers "show less", and
    // while collapsed it offers "show more".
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
        // Sections render in list order, and one section can match more than one branch below, so
        // branch order fixes the on-screen order.
        tab?.sections?.forEach { section ->
            if (section.type == "READONLY_MULTILINE_TEXT" && section.id != "VEHICLE_INFO_CHASSIS_NUMBER" && !section.text.isNullOrBlank()) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.padding(16.dp)
                ) {
                    // The text is capped at ten lines until expanded. Its layout callback feeds
                    // the overflow flag that the read-more button reads.
                    section.text?.let { text ->
                        Text(
                            text = text,
                            fontSize = 14.sp,
                            color = paletteColor11,
                            maxLines = if (descriptionExpandedState.isDescriptionExpanded()) Int.MAX_VALUE else 10,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.withTestTag("auction_detail_car_details_tab_text"),
                            onTextLayout = { textLayoutResult ->
                                readMoreVisibleState.updateTextOverflow(textLayoutResult)
                            }
                        )
                    }
                    // The button appears only after the text layout has reported overflow, so on
                    // the first frame it stays hidden even for long text.
                    if (readMoreVisibleState.readBooleanState()) {
                        TextButton(
                            onClick = { descriptionExpandedState.toggleExpandedState() },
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
                    // The disclaimer is always laid out for a shown description. When it is
                    // missing, an empty text is rendered instead.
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
            if (section.id == "VEHICLE_INFO_CHASSIS_NUMBER" && finalizationMessageState.readEndingStatus()?.showPublicData(model.isOwnBid == true) == true) {
                section.title?.let {
                    // Turkish locale is used so that a dotted i becomes İ when uppercased, which
                    // the default locale would not produce.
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
                        // The copy action passes the same text that is displayed beside it.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_copy),
                            contentDescription = "bid_detail_car_details_tab_chassis_number_copy_icon",
                            tint = SColor.Primitive.defaultColor(),
                            modifier = Modifier
                                .wrapContentSize()
                                .clickable { copyChassisNumber(it, context) }
                                .withTestTag("auction_detail_car_details_tab_chassis_number_copy_icon")
                        )
                    }
                }
            }
            // Each element's row is marked as the last one only at the final index, and an empty
            // list draws only the title.
            if (section.type == "DESCRIPTION_LIST") {
                section.title?.let {
                    TitleItem(it.uppercase(Locale("tr", "TR")))
                }
                section.elements?.forEachIndexed { index, element ->
                    keyValueHorizontalItem(
                        Pair(element.title, element.text),
                        index == section.elements?.lastIndex
                    )
                }
            }
        }
        // The spacer stays after all sections, so it is drawn even when there is no tab.
        BottomSpacer()
    }
}

private var mediaPlayer: MediaPlayer? = null
private var soundEnabled = false
