package com.jalvera.feature.london.ui.regular.detail

import android.media.MediaPlayer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.SubtitleItem
import com.jalvera.feature.london.ui.components.TitleItem
import com.jalvera.feature.london.ui.components.expandableitem.ExpandableItem
import com.jalvera.feature.london.ui.components.expandableitem.ExpandableItemData
import com.jalvera.feature.london.ui.components.sessioncard.keyImageVerticalItem
import com.jalvera.feature.london.ui.components.sessioncard.keyValueVerticalItem
import com.ixterio.theme.SColor
import java.util.Locale

/**
 * Top-level mutable state shared by every caller in the process; nothing in this file reads or
 * writes it.
 */
var mediaPlayer: MediaPlayer? = null

var soundEnabled = false

@Composable
fun TechnicalDetailsTab(
    onMtvInfoClicked: () -> Unit,
    model: AuctionDetailViewModel = hiltViewModel()
) {
    val uiState = model.auctionDetailState.collectAsStateWithLifecycle().value
    // The technical details content is always read from the third tab (index 2); with fewer tabs
    // or no state yet, nothing but the footer and spacer is drawn.
    val sections = uiState?.tabs?.getOrNull(2)
    // Ids of the equipment groups that are currently expanded
    val openItems = remember { mutableStateListOf<String>() }

    Column(
        modifier = Modifier.background(SColor.Global.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        sections?.sections?.forEach { section ->
            section.title?.let {
                // Turkish locale is fixed so uppercasing maps dotted and dotless i correctly, e.g.
                // "i" becomes "İ" rather than "I".
                TitleItem(it.uppercase(Locale("tr", "TR")))
            }
            section.infoText?.let { SubtitleItem(it) }

            if (section.type == "DESCRIPTION_LIST") {
                // Sections whose type matches neither known string are skipped apart from their
                // title and info text.
                section.elements?.forEachIndexed { index, item ->
                    val props = BidAttrs(
                        subTitle = if (!item.subTitle.isNullOrEmpty()) " (${item.subTitle})" else null,
                        title = item.title,
                        value = item.text
                    )
                    // This one element id gets its own row with an info action; every other
                    // element uses the plain key-value row.
                    if (item.id == "VEHICLE_TECHNICAL_DETAILS_OVERVIEW_MTV") {
                        MtvItem(props, onMtvInfoClicked)
                    } else {
                        // Only the last element of the section is flagged, so the row can drop its
                        // trailing separator or spacing.
                        keyValueVerticalItem(props, index == section.elements?.lastIndex)
                    }
                }
            }

            if (section.type == "VEHICLE_EQUIPMENT_LIST") {
                section.groups?.forEach { group ->
                    val isExpanded = openItems.contains(group.id)

                    ExpandableItem(
                        data = ExpandableItemData(
                            onCardArrowClick = {
                                if (openItems.contains(group.id)) {
                                    // Toggling by id keeps expansion tied to the group rather than
                                    // its position; groups sharing an id open and close together.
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
                                    // Optional items get the checked icon and a taller row (40.dp
                                    // against 15.dp).
                                    group.elements?.forEachIndexed { index, item ->
                                        keyImageVerticalItem(
                                            title = item.title ?: "",
                                            prefixImage = if (item.optional == true) R.drawable.ic_equipment_checked else R.drawable.ic_equipment_unchecked,
                                            height = if (item.optional == true) 40.dp else 15.dp,
                                            padding = 10.dp,
                                            isLast = index == group.elements?.lastIndex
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

        // This info text belongs to the whole tab and is drawn once, after every section.
        sections?.infoText?.let { infoText ->
            SubtitleItem(infoText)
        }

        BottomSpacer()
    }
}
