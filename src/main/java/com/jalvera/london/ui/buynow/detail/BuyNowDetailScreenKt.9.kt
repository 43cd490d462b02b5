package com.jalvera.london.ui.buynow.detail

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
import androidx.compose.material.TextButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
import com.jalvera.common.components.theme.ColorsKt
import com.jalvera.london.R
import com.jalvera.sui.theme.SColor

/**
 * Draws the car information tab from the first tab model and its sections.
 */
@Composable
fun CarInfoTabContent(viewModel: BuyNowDetailViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val detailUiState by viewModel.detailUiStateFlow.collectAsStateWithLifecycle()
    val success = detailUiState as? BuyNowDetailUiState.Success
    val data = success?.data
    val endingStatus by viewModel.endingStatusFlow.collectAsStateWithLifecycle()
    val carInfoTabModel = data?.tabs?.getOrNull(0)
    // This overflow flag and the expanded flag below are remembered once for the whole tab, so
    // every multiline text section shares them: one section overflowing shows a toggle under each,
    // and tapping any toggle expands all of them.
    val textHasVisualOverflow = remember { mutableStateOf(false) }
    val textIsExpanded = remember { mutableStateOf(false) }
    // Resolved outside the loop because the label depends only on the shared expanded flag, not on
    // any one section.
    val showMoreButtonText =
        stringResource(if (textIsExpanded.value) R.string.show_less else R.string.show_more)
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
                val externInfo = sectionModel.text
                // Blank or null text draws nothing, not even the disclaimer, so a section with
                // only a disclaimer stays hidden.
                if (!externInfo.isNullOrBlank()) {
                    Column(modifier = Modifier.padding(16.dp)) {

                        Text(
                            text = externInfo,
                            modifier = Modifier.animateContentSize(),
                            color = ColorsKt.bodyTextColor(),
                            fontSize = 14.sp,
                            maxLines = if (textIsExpanded.value) Int.MAX_VALUE else 10,
                            overflow = TextOverflow.Ellipsis,
                            onTextLayout = {
                                if (it.hasVisualOverflow) {
                                    // The flag is only ever set, never cleared, so the toggle
                                    // stays visible after expanding removes the overflow; clearing
                                    // it here would hide the "show less" button as soon as the
                                    // text fits.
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
                                    color = SColor.Primitive.palette.actionColor(),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.W500,
                                    letterSpacing = 0.sp,
                                    textAlign = TextAlign.Start,
                                )
                            }
                        }
                        // A missing disclaimer still draws an empty Text, so the 8dp top padding
                        // is always added below the body.
                        Text(
                            text = sectionModel.descriptionDisclaimerText ?: "",
                            modifier = Modifier.padding(top = 8.dp),
                            color = ColorsKt.disclaimerTextColor(),
                            fontSize = 11.sp,
                        )
                    }
                }
            }
            // Shown only when the ending status exists and explicitly allows public data; a null
            // status hides the chassis number.
            if (sectionModel.id == "VEHICLE_INFO_CHASSIS_NUMBER" && endingStatus?.showPublicData == true) {
                sectionModel.title?.let { TitleItem(it.uppercase()) }
                val externInfo = sectionModel.text
                // Unlike the multiline branch, an empty but non-null chassis text still draws the
                // row and its action icon.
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
                                    // The icon passes the chassis number itself along with the
                                    // toast message, so the action works on the shown value rather
                                    // than a fixed string.
                                    showToastText(
                                        context,
                                        externInfo,
                                        context.getString(R.string.chassis_number_toast_message)
                                    )
                                },
                            contentDescription = null,
                            tint = SColor.Primitive.palette.actionColor()
                        )
                    }
                }
            }
            // Each element becomes a key-value row; the last one is flagged so the item can treat
            // the end of the list differently.
            if (sectionModel.type == "DESCRIPTION_LIST") {
                sectionModel.title?.let { TitleItem(it.uppercase()) }
                sectionModel.elements?.let { listData ->
                    listData.forEachIndexed { index, item ->
                        KeyValueHorizontalItem(
                            item = item.title to item.text,
                            isLast = (index == listData.lastIndex),
                        )
                    }
                }
            }
        }
    }
}
