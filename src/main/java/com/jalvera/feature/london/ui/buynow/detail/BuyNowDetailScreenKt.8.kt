package com.jalvera.feature.london.ui.buynow.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.animation.animateContentSize
import androidx.compose.material.TextButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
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
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.domain.london.model.response.detail.tab.AuctionTabModelDomainModel
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.TitleItem
import com.jalvera.feature.london.ui.components.sessioncard.keyValueHorizontalItem
import com.ixterio.theme.SColor
import java.util.Locale

@Composable
fun CarInfoTabContent(
    viewModel: BuyNowDetailViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Any state other than Success leaves detail null, so the column renders with no sections.
    val successState = state as? BuyNowDetailUiState.Success
    val detail = successState?.data
    val endingStatus by viewModel.endingStatusFlow.collectAsStateWithLifecycle()

    // The car information is read from the first tab of the detail.
    val vehicleInfoTab: AuctionTabModelDomainModel? = detail
        ?.tabs
        ?.firstOrNull()

    // Both flags are remembered per composition of this tab, so they reset when the tab leaves
    // composition.
    var isTextOverflow by remember { mutableStateOf(false) }
    var isExpanded by remember { mutableStateOf(false) }

    val toggleTextText =
        if (isExpanded) stringResource(R.string.show_less)
        else stringResource(R.string.show_more)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        vehicleInfoTab
            ?.sections
            ?.forEach { section ->
                if (
                    section.type == "READONLY_MULTILINE_TEXT" &&
                    section.id != "VEHICLE_INFO_CHASSIS_NUMBER"
                ) {
                    val description = section.text
                    // Null, empty or whitespace-only text renders nothing for the section,
                    // including its disclaimer.
                    if (!description.isNullOrBlank()) {
                        Column(
                            modifier = Modifier
                                .padding(16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = description,
                                modifier = Modifier.animateContentSize(),
                                fontSize = 14.sp,
                                color = paletteColor11,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = if (isExpanded) Int.MAX_VALUE else 10,
                                onTextLayout = { textLayoutResult ->
                                    if (textLayoutResult.hasVisualOverflow) {
                                        // Only ever set to true, never reset, so once any
                                        // description overflows the toggle button stays visible
                                        // even after expanding removes the overflow.
                                        isTextOverflow = true
                                    }
                                }
                            )

                            // isTextOverflow and isExpanded are shared by every multiline section,
                            // so one overflowing description shows the toggle and expands or
                            // collapses all of them together.
                            if (isTextOverflow) {
                                TextButton(
                                    onClick = {
                                        isExpanded = !isExpanded
                                    },
                                    modifier = Modifier
                                        .padding(top = 6.dp)
                                        .height(16.dp)
                                        .widthIn(min = 20.dp)
                                        .animateContentSize(),
                                    contentPadding = PaddingValues(0.dp)
                                ) {
                                    Text(
                                        text = toggleTextText,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.W500,
                                        letterSpacing = 0.sp,
                                        textAlign = TextAlign.Start,
                                        color = SColor.Primitive.actionColor
                                    )
                                }
                            }

                            // A missing disclaimer still draws an empty Text, so the 8.dp top
                            // padding is kept either way.
                            Text(
                                text = section.descriptionDisclaimerText ?: "",
                                modifier = Modifier.padding(top = 8.dp),
                                color = paletteColor15,
                                fontSize = 11.sp
                            )
                        }
                    }
                }

                // Shown only when the ending status says public data may be shown; a null status
                // (not yet emitted) hides it the same as false.
                if (section.id == "VEHICLE_INFO_CHASSIS_NUMBER") {
                    val endedDetail: BuyNowEndingStatus? = endingStatus
                    // Comparing with true treats null and false alike, so the section stays hidden
                    // until the flow delivers a status.
                    if (endedDetail?.showPublicData == true) {
                        section.title?.let { title ->
                            TitleItem(title.uppercase(Locale.ROOT))
                        }
                        section.text?.let { text ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.Top
                            ) {
                                Text(
                                    text = text,
                                    fontSize = 14.sp,
                                    color = paletteColor11
                                )

                                Icon(
                                    painter = painterResource(R.drawable.ic_copy),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .wrapContentSize()
                                        .clickable {
                                            // Copies the chassis number to the clipboard.
                                            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                            // The clip label is null; only the plain chassis text
                                            // is placed on the clipboard.
                                            clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
                                        },
                                    tint = SColor.Primitive.actionColor
                                )
                            }
                        }
                    }
                }

                // A section whose type matches none of the branches is skipped without output.
                if (section.type == "DESCRIPTION_LIST") {
                    section.title?.let { title ->
                        TitleItem(title.uppercase(Locale.ROOT))
                    }

                    section.elements?.let { elements ->
                        elements.forEachIndexed { index, element ->
                            keyValueHorizontalItem(
                                value = element.title to element.text,
                                isLastValue = index == elements.lastIndex
                            )
                        }
                    }
                }
            }
    }
}
