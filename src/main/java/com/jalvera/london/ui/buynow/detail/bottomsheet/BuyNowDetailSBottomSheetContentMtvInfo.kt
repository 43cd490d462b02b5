/*
 * Builds the content of a bottom sheet that shows the data in mtvDetails as a table. From top to
 * bottom it draws a drag handle, a title, a table with one equal-width column per header entry, a
 * disclaimer, and a close button. The table Row writes its measured height into remembered state.
 * The VerticalDivider layered over it in the same Box reads that state, so the divider grows to
 * match the table after the Row has been laid out. Tapping the button calls onCloseClicked.
 */
package com.jalvera.london.ui.buynow.detail.bottomsheet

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
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.jalvera.common.components.theme.dragHandleColor
import com.jalvera.common.components.theme.headerTextColor
import com.jalvera.common.components.theme.secondaryBackgroundColor
import com.jalvera.common.components.theme.textPrimaryColor
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButton
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButtonData
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.buynow.detail.BuyNowMtvDetail

/**
 * Because this is a data class, equality and hashCode cover both mtvDetails and the onCloseClicked
 * lambda instance. Two instances built with different lambda objects are unequal even when their
 * details match.
 */
data class BuyNowDetailSBottomSheetContentMtvInfo(
    val mtvDetails: BuyNowMtvDetail?,
    val onCloseClicked: () -> Unit
) : SBottomSheetContent() {
    @Composable
    override fun Content() {
        // Only used to resolve string resources for the title and the close label.
        val context = LocalContext.current
        // Converts the pixel height reported by onSizeChanged into dp for the divider.
        val density = LocalDensity.current

        // Measured height of the table row, used to size the vertical divider drawn over it.
        var boxHeight = remember {
            // Starts at 0.dp, so the vertical divider has no height until the Row has been
            // measured once.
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
            // Rounds the corners of the drag-handle background.
            val shape = RoundedCornerShape(5.dp)

            // A divider used as the drag handle, drawn as a 100dp by 5dp rounded bar in
            // dragHandleColor.
            HorizontalDivider(
                modifier = Modifier
                    .height(5.dp)
                    .width(100.dp)
                    .background(dragHandleColor(), shape = shape)
            )

            Text(
                text = context.getString(R.string.buy_now_mtv_info_title),
                modifier = Modifier
                    .padding(
                        start = 24.dp,
                        end = 24.dp,
                        top = 16.dp,
                        bottom = 16.dp
                    )
                    .fillMaxWidth(),
                color = textPrimaryColor(),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            HorizontalDivider(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                color = dividerColor(),
                thickness = 1.dp
            )

            // The Box stacks the table Row and the vertical divider in the same area, so the
            // divider is drawn on top of the cells.
            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier
                        .onSizeChanged {
                            // The reported size is in pixels and is converted with the current
                            // density, so 300px at density 2.0 gives 150.dp. Writing the state
                            // recomposes the divider with the new height.
                            boxHeight.value = with(density) { it.height.toDp() }
                        }
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // When mtvDetails, its header, or the list is null, the Row has no children
                    // and measures to zero height. The divider then stays at 0.dp as well.
                    mtvDetails?.header?.forEach {
                        // weight(1f) on every column splits the Row width evenly across the header
                        // entries, so with two headers each column takes half.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // A null header title shows as empty text, but the cell keeps its
                            // padding and shaded background, so the header band still has height.
                            Text(
                                text = it.title ?: "",
                                modifier = Modifier
                                    .background(secondaryBackgroundColor())
                                    .padding(
                                        start = 16.dp,
                                        end = 16.dp,
                                        top = 15.dp,
                                        bottom = 17.dp
                                    )
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                color = headerTextColor(),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )

                            HorizontalDivider(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .fillMaxWidth(),
                                color = dividerColor(),
                                thickness = 1.dp
                            )

                            // Rows alternate background by index: 0 is white, 1 uses the secondary
                            // background, 2 is white again, and so on. A row is bold only when
                            // selected is exactly true; null counts as not selected. Columns may
                            // have different row counts, and the Row's measured height follows the
                            // tallest column.
                            it.columns?.forEachIndexed { index, column ->
                                Text(
                                    text = column.title ?: "",
                                    modifier = Modifier
                                        .background(
                                            if (index % 2 == 0)
                                                Color.White
                                            else
                                                secondaryBackgroundColor()
                                        )
                                        .padding(
                                            start = 16.dp,
                                            end = 15.dp,
                                            top = 13.dp,
                                            bottom = 17.dp
                                        )
                                        .fillMaxWidth()
                                        .wrapContentHeight(),
                                    color = textPrimaryColor(),
                                    fontSize = 14.sp,
                                    fontWeight = if (column.selected == true) FontWeight.Bold else FontWeight.Normal,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                }

                // Placed at the horizontal center of the Box. That point is the boundary between
                // columns when there are exactly two header entries; with three, the boundaries
                // sit at one third and two thirds. The height comes from the measured Row, and the
                // top padding shortens the drawn line by 9dp from the top, leaving the line
                // anchored at the bottom.
                VerticalDivider(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .height(boxHeight.value)
                        .width(1.dp)
                        .padding(top = 9.dp),
                    color = dividerColor(),
                )
            }

            // A null disclaimer renders as empty text, but the shaded strip and its padding are
            // still shown.
            Text(
                text = mtvDetails?.disclaimerText ?: "",
                modifier = Modifier
                    .background(secondaryBackgroundColor())
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 12.dp, end = 12.dp, top = 10.dp, bottom = 10.dp),
                color = textPrimaryColor(),
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )

            HorizontalDivider(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                color = dividerColor(),
                thickness = 1.dp
            )

            // The label comes from the shared common feature resources rather than this module's
            // R. The button's action is the onCloseClicked passed to this content.
            SecondaryButton(
                SecondaryButtonData(
                    label = context.getString(com.jalvera.common.feature.R.string.close),
                    action = onCloseClicked
                ).apply {
                    // The modifier is assigned after construction inside apply, so it is set on
                    // the SecondaryButtonData instance before it reaches SecondaryButton.
                    modifier = (
                        Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .padding(
                                start = 8.dp,
                                top = 8.dp,
                                end = 8.dp,
                                bottom = 16.dp
                            )
                    )
                }
            )
        }
    }
}
