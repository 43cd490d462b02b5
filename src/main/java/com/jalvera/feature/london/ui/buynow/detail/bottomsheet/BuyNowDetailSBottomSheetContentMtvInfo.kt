/*
 * Renders a bottom sheet that shows a table built from an optional detail model, followed by a
 * disclaimer and a close button. Content stacks a short rounded bar, a title, the table, the
 * disclaimer text and a button that calls onCloseClicked. The table row reports its measured size
 * into remembered state. A vertical divider drawn over the table reads that state for its height,
 * so the line follows the table after every resize. A null model, or null header or column lists,
 * gives an empty table and an empty disclaimer.
 */
package com.jalvera.feature.london.ui.buynow.detail.bottomsheet

import android.content.Context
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
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.theme.paletteColor18
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButton
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButtonData
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.domain.london.model.response.detail.AuctionMtvDetailDomainModel
import com.jalvera.feature.london.R
import com.ixterio.theme.SColor

/**
 * Both constructor values are private and are read only inside Content. Because this is a data
 * class, equality and copy also cover the onCloseClicked function value, not just the model.
 */
data class BuyNowDetailSBottomSheetContentMtvInfo(
    private val mtvDetails: AuctionMtvDetailDomainModel?,
    private val onCloseClicked: () -> Unit
) : SBottomSheetContent() {
    @Composable
    override fun Content() {
        // The context is used only to resolve string resources for the title and the button label.
        val context: Context = LocalContext.current
        // Density is captured here because onSizeChanged reports pixels, while the divider height
        // modifier needs dp.
        val localDensity: Density = LocalDensity.current

        // Measured table height, used to size the vertical separator line
        val tableViewHeight = remember {
            // The value starts at 0.dp, so the divider has no height on the first frame until the
            // row has been measured. remember keeps the value across recompositions, but it resets
            // if Content leaves the composition.
            mutableStateOf(0.dp)
        }

        // This callback is passed to the row's onSizeChanged. For example, a row 600 px tall at
        // density 2.0 is stored as 300.dp. Writing the state recomposes the divider with the new
        // height.
        val onTableViewGloballyPositioned: (IntSize) -> Unit = { intSize ->
            with(localDensity) {
                tableViewHeight.value = intSize.height.toDp()
            }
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
            // A fixed 100 by 5 dp bar with rounded corners, centred by the column's horizontal
            // alignment.
            HorizontalDivider(
                modifier = Modifier
                    .height(5.dp)
                    .width(100.dp)
                    .background(
                        color = paletteColor18,
                        shape = RoundedCornerShape(
                            size = 5.dp
                        )
                    )
            )

            Text(
                text = context.getString(R.string.p1),
                modifier = Modifier
                    .padding(
                        horizontal = 24.dp,
                        vertical = 16.dp
                    )
                    .fillMaxWidth(),
                color = paletteColor11,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            HorizontalDivider(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                thickness = 1.dp,
                color = paletteColor17
            )

            // The Box draws its children in order, so the divider declared after the row is
            // painted on top of the table cells.
            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // onSizeChanged is first in the chain, so it sees the row's full measured size.
                // That height is set by the tallest of the weighted columns.
                Row(
                    modifier = Modifier
                        .onSizeChanged(onTableViewGloballyPositioned)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Each header entry becomes one column with weight 1F, so the entries share
                    // the width equally; with two headers, each column gets half. A null model or
                    // header list leaves the row empty, giving a measured height of zero.
                    mtvDetails?.header?.forEach { headerColumn ->
                        Column(
                            modifier = Modifier
                                .weight(1F)
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // A null header title shows as an empty string, and the cell still
                            // keeps its padding and background.
                            Text(
                                text = headerColumn.title.orEmpty(),
                                modifier = Modifier
                                    .background(SColor.Global.Helper.helper)
                                    .padding(
                                        top = 15.dp,
                                        start = 16.dp,
                                        end = 16.dp,
                                        bottom = 17.dp
                                    )
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                color = paletteColor15,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )

                            HorizontalDivider(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .fillMaxWidth(),
                                thickness = 1.dp,
                                color = paletteColor17
                            )

                            // Cells stripe by index: index 0 is white, 1 uses the helper colour, 2
                            // is white again. A null columns list shows only the header and its
                            // divider.
                            headerColumn.columns?.forEachIndexed { index, value ->
                                val cellColor = if (index % 2 == 0)
                                    Color.White
                                else SColor.Global.Helper.helper

                                // The selected flag only switches the weight to bold; text colour
                                // and background stay the same.
                                val fontWeight = if (value.selected)
                                    FontWeight.Bold
                                else FontWeight.Normal

                                Text(
                                    text = value.title.orEmpty(),
                                    modifier = Modifier
                                        .background(cellColor)
                                        .padding(
                                            top = 13.dp,
                                            start = 16.dp,
                                            end = 15.dp,
                                            bottom = 17.dp
                                        )
                                        .fillMaxWidth()
                                        .wrapContentHeight(),
                                    color = paletteColor11,
                                    fontSize = 14.sp,
                                    fontWeight = fontWeight,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                }

                // Because it is aligned bottom-centre with the row's measured height, the line
                // spans the table from bottom to top. It lands on the boundary between columns
                // only when there are exactly two equal-weight columns. Padding applied after
                // height shortens the drawn line, so it starts 9 dp below the top of the table.
                VerticalDivider(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .height(tableViewHeight.value)
                        .width(1.dp)
                        .padding(top = 9.dp),
                    color = paletteColor17
                )
            }

            // A null model shows an empty disclaimer, but the band keeps its background and 10 dp
            // vertical padding.
            Text(
                text = mtvDetails?.disclaimerText ?: "",
                modifier = Modifier
                    .background(SColor.Global.Helper.helper)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        top = 10.dp,
                        start = 12.dp,
                        end = 12.dp,
                        bottom = 10.dp
                    ),
                color = paletteColor11,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )

            HorizontalDivider(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                thickness = 1.dp,
                color = paletteColor17
            )

            // The label comes from the common feature module's resources, not this feature's R.
            // The modifier is assigned through apply after the data object is built, rather than
            // passed to the constructor.
            SecondaryButton(
                data = SecondaryButtonData(
                    label = context.getString(com.jalvera.common.feature.R.string.e3),
                    action = onCloseClicked
                ).apply {
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(
                            top = 8.dp,
                            start = 8.dp,
                            end = 8.dp,
                            bottom = 16.dp
                        )
                }
            )
        }
    }
}
