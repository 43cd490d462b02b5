/*
 * Renders a bottom-sheet body that shows a table of header columns and their values, then a
 * disclaimer and a close button. The data class carries a nullable table model and a close
 * callback, and Content() reads both while composing. The table's row reports its measured height
 * into a remembered state value, and a vertical divider drawn over the row uses that value as its
 * height. So the divider first composes at zero height and only takes the row's height once
 * measurement has written the state and caused a recomposition.
 */
package com.jalvera.london.ui.components.auctiondetailtabsection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.theme.handleBarColor
import com.jalvera.common.components.theme.headerTextColor
import com.jalvera.common.components.theme.secondaryBackgroundColor
import com.jalvera.common.components.theme.textPrimaryColor
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButton
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButtonData
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.london.R

/**
 * As a data class, equality covers both the model and the callback, and a lambda compares by
 * reference. Two instances with equal models but different callback objects are therefore unequal.
 * When the model is null, the table has no columns and the disclaimer shows an empty string.
 */
data class SBottomSheetContentMtvInfo(
    val mtvInfoUIModel: AuctionDetailTabSectionUIModel.MtvInfoUIModel?,
    val onCloseClicked: () -> Unit
) : SBottomSheetContent() {
    @Composable
    override fun Content() {
        // The context resolves both string resources below, the sheet title and the close label,
        // which come from two different R classes.
        val context = LocalContext.current
        // The density converts the pixel size reported by onSizeChanged into dp for the divider
        // height.
        val density = LocalDensity.current
        // This holds the last measured height of the table row. It is remembered so it survives
        // recompositions, and it starts at 0.dp until the first size callback runs.
        var boxHeight by remember {
            mutableStateOf(0.dp)
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White)
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A short, thick divider with rounded corners acts as the sheet's drag handle at the
            // top of the column.
            HorizontalDivider(
                modifier = Modifier
                    .height(5.dp)
                    .width(100.dp)
                    .background(
                        handleBarColor(),
                        RoundedCornerShape(5.dp)
                    ),
            )
            Text(
                text = context.getString(R.string.mtv_info_title),
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 16.dp)
                    .fillMaxWidth(),
                color = textPrimaryColor(),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            // divider
            HorizontalDivider(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                thickness = 1.dp,
                color = dividerColor()
            )
            // The Box stacks the table row and the vertical divider in the same area. The divider
            // can then be aligned against the row's bounds without taking up layout space of its
            // own.
            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(), contentAlignment = androidx.compose.ui.Alignment.TopStart
            ) {
                // onSizeChanged runs after layout whenever the row's size changes. Writing into
                // boxHeight there recomposes the Box, so the divider height follows the row.
                Row(
                    modifier = Modifier
                        .onSizeChanged {
                            // For example, a row measured at 300 px on a screen with density 2.0
                            // gives boxHeight = 150.dp.
                            boxHeight = with(density) { it.height.toDp() }
                        }
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = androidx.compose.ui.Alignment.Top
                ) {
                    // Each header becomes one column with weight 1f, so all columns share the row
                    // width equally; three headers each get a third. Each column shows the header
                    // title on the secondary background, then a divider, then that header's
                    // values. Values alternate by index: even indices such as 0 and 2 are white
                    // and odd ones use the secondary background. A value is bold only when
                    // selected is exactly true, so null counts as not selected.
                    mtvInfoUIModel?.headerUIModel?.forEach { headerUIModel ->
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = androidx.compose.ui.Alignment.Start
                        ) {
                            // title text
                            Text(
                                text = headerUIModel.title ?: "",
                                modifier = Modifier
                                    .background(secondaryBackgroundColor())
                                    .padding(
                                        start = 16.dp,
                                        top = 15.dp,
                                        end = 16.dp,
                                        bottom = 17.dp
                                    )
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                color = headerTextColor(),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )
                            // divider
                            HorizontalDivider(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .fillMaxWidth(),
                                thickness = 1.dp,
                                color = dividerColor()
                            )
                            // values text
                            headerUIModel.columnUIModels?.forEachIndexed { index, columnUIModel ->
                                Text(
                                    text = columnUIModel.title ?: "",
                                    modifier = Modifier
                                        .background(if (index % 2 == 0) Color.White else secondaryBackgroundColor())
                                        .padding(
                                            start = 16.dp,
                                            top = 13.dp,
                                            end = 15.dp,
                                            bottom = 17.dp
                                        )
                                        .fillMaxWidth()
                                        .wrapContentHeight(),
                                    color = textPrimaryColor(),
                                    fontSize = 14.sp,
                                    fontWeight = if (columnUIModel.selected == true) FontWeight.Bold else FontWeight.Normal,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                }
                // separator sized to the measured row height
                VerticalDivider(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .height(boxHeight)
                        .width(1.dp)
                        .padding(top = 9.dp),
                    color = dividerColor()
                )
            }

            // The disclaimer falls back to an empty string when the model or its text is null. Its
            // padding is applied after the background, so the shaded area includes the padding.
            Text(
                text = mtvInfoUIModel?.disclaimerText ?: "",
                modifier = Modifier
                    .background(secondaryBackgroundColor())
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 12.dp, top = 10.dp, end = 12.dp, bottom = 10.dp),
                color = textPrimaryColor(),
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
            // This divider separates the disclaimer from the close button area.
            HorizontalDivider(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                thickness = 1.dp,
                color = dividerColor()
            )
            // The close button calls onCloseClicked directly. Dismissing the sheet is left to
            // whoever supplies that callback.
            val secondaryButtonData = SecondaryButtonData(
                label = context.getString(com.jalvera.common.feature.R.string.close),
                action = onCloseClicked
            )
            // The modifier is set on the data object after it is built and before SecondaryButton
            // reads it. Moving this assignment after the call would leave the button without this
            // sizing and padding.
            secondaryButtonData.modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 16.dp)
            SecondaryButton(secondaryButtonData)
        }

    }
}
