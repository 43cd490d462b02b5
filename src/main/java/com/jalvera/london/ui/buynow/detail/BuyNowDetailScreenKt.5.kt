package com.jalvera.london.ui.buynow.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.TextColor
import com.jalvera.london.R
import java.util.Locale

@Composable
fun TechnicalDetailsTabContent(
    model: BuyNowDetailViewModel = hiltViewModel()
) {

    val detailUiState by model.detailUiStateFlow.collectAsStateWithLifecycle()

    // Any state other than Success gives null here, so only the empty white column is drawn until
    // data arrives.
    val uiState = detailUiState as? Success
    val modelDetail = uiState?.data
    // The technical details are the third tab of the response
    val currentSection = modelDetail?.tabs?.getOrNull(2)

    // Holds the ids of the currently open equipment groups. It survives recomposition but is reset
    // when this composable leaves the composition.
    val expandedItemIds = remember { mutableStateListOf<String>() }

    Column(Modifier
        .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        currentSection?.sections?.forEach { section ->

            section.title?.let {
                // Locale.ROOT keeps uppercasing the same on every device; under a Turkish locale
                // "i" would become a dotted capital "İ".
                TitleItem(
                    text = it.uppercase(Locale.ROOT)
                )
            }

            section.infoText?.let {
                SubtitleItem(
                    text = it
                )
            }


            if (section.type == "DESCRIPTION_LIST"){
                section.elements?.forEachIndexed { index, element ->
                    val cityName = element.title
                    // Blank or null subtitles become null; otherwise the text is wrapped with a
                    // leading space, e.g. "Euro 6" becomes " (Euro 6)".
                    val subTitle = element.subTitle.takeIf { !it.isNullOrEmpty() }?.let { " ($it)" }
                    val value = element.text

                    val bidAttr = BidAttrs(
                        name = subTitle,
                        key = cityName,
                        value = value
                    )

                    // This one element id gets its own composable instead of the key/value row, so
                    // it takes no last-item flag and no padding.
                    if (element.id == "VEHICLE_TECHNICAL_DETAILS_OVERVIEW_MTV"){
                        mtvItem(
                            attrs = bidAttr
                        )
                    }else{
                        // status is true only for the final element, e.g. index 2 of a
                        // three-element list.
                        KeyValueVerticalItem(
                            attrs = bidAttr,
                            status = index == section.elements.lastIndex,
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                        )
                    }
                }
            }



            // Sections of any other type show only their title and info text.
            if (section.type == "VEHICLE_EQUIPMENT_LIST"){
                section.groups?.forEach {
                    ExpandableItem(
                        onClick = {
                            if (expandedItemIds.contains(it.id)){
                                // This toggles the group. An id is added only when absent, so the
                                // list never holds duplicates.
                                expandedItemIds.remove(it.id)
                            }else{
                                expandedItemIds.add(it.id)
                            }
                        },
                        expanded = expandedItemIds.contains(it.id),
                        header = {

                            val text = it.title.orEmpty()

                            Text(
                                modifier = Modifier.padding(start = 14.dp),
                                text = text,
                                color = TextColor,
                                fontSize = 14.sp,
                                textAlign = TextAlign.Center
                            )
                        },
                        content = {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {

                                it.elements?.forEachIndexed { index, element ->
                                    val icon = if (element.optional == true){
                                        R.drawable.ic_equipment_item
                                    }else{
                                        R.drawable.ic_equipment_item
                                    }

                                    val text = element.title.orEmpty()
                                    // Optional equipment is indented further (40 dp against 15 dp)
                                    // to set it apart from standard items.
                                    val padding = if (element.optional == true){
                                        40.dp
                                    }else{
                                        15.dp
                                    }

                                    // The padding is passed as a raw Float taken from the Dp
                                    // value, not as a Dp.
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

        // This note belongs to the whole tab and is drawn once, after every section.
        currentSection?.infoText?.let {
            SubtitleItem(
                text = it
            )
        }

    }

}
