package com.jalvera.feature.london.ui.buynow.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.domain.london.model.response.detail.tab.AuctionTabGroupDomainModel
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.SubtitleItem
import com.jalvera.feature.london.ui.components.TitleItem
import com.jalvera.feature.london.ui.components.expandableitem.ExpandableItem
import com.jalvera.feature.london.ui.components.expandableitem.ExpandableItemData
import com.jalvera.feature.london.ui.components.sessioncard.keyImageVerticalItem

@Composable
fun TechnicalDetailsTabContent(
    model: BuyNowDetailViewModel = hiltViewModel()
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()

    val data = (uiState as? BuyNowDetailUiState.Success)?.data

    // Technical details are the third tab of the auction detail
    val model = data?.tabs?.getOrNull(2)

    // Holds ids of expanded equipment groups; it survives recomposition but not leaving the
    // composition, so expansion state resets when the tab is re-entered.
    val selectedIdList = remember { mutableStateListOf<String>() }

    // Flips membership of one group id; groups sharing an id expand and collapse together because
    // only the id is stored.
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

                        // Wraps a non-empty subtitle in parentheses with a leading space, e.g.
                        // "kW" becomes " (kW)"; null or empty yields null so no empty brackets are
                        // shown.
                        val subTitle =
                            if (!item.subTitle.isNullOrEmpty()) " (${item.subTitle})" else null

                        val bidAttrs = BidAttrs(
                            value = item.text,
                            subTitle = subTitle,
                            title = item.title
                        )

                        // This one element id gets its own layout and is never passed `isLast`.
                        if (item.id == "VEHICLE_TECHNICAL_DETAILS_OVERVIEW_MTV") {
                            MTVItem(
                                bidAttrs = bidAttrs
                            )
                        } else {
                            KeyValueVerticalItem(
                                bidAttrs = bidAttrs,
                                isLast = isLast,
                                modifier = Modifier.padding(vertical = 8.dp, horizontal = 16.dp)
                            )
                        }
                    }
                }
            }
            // A section whose type matches neither string renders only its title and info text.
            if (it.type == "VEHICLE_EQUIPMENT_LIST") {
                it.groups?.forEach { item ->
                    val isSelected = selectedIdList.contains(item.id)

                    ExpandableItem(
                        data = ExpandableItemData(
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
                                    item.elements?.forEachIndexed { index, element ->
                                        val imagePadding = if (element.optional) 40.dp else 15.dp
                                        keyImageVerticalItem(
                                            title = element.title ?: "",
                                            imageVisible = R.drawable.n,
                                            imagePadding = imagePadding,
                                            paddingTopFromKey = 10.dp,
                                            isDotted = item.elements?.let { index == it.lastIndex } ?: false,
                                        )
                                    }
                                }

                            },

                        )
                    )


                }
            }
        }

        // The tab-level info text always comes after all sections.
        model?.infoText?.let {
            SubtitleItem(it)
        }
    }
}
