package com.jalvera.feature.london.ui.regular.detail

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
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButton
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButtonData
import com.jalvera.common.extensions.withTestTag
import com.jalvera.domain.london.model.response.detail.AuctionMtvDetailDomainModel
import com.jalvera.feature.london.R
import com.ixterio.theme.SColor

@Composable
fun MtvBottomSheet(model: AuctionMtvDetailDomainModel?, onCloseClicked: () -> Unit) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // Holds the table Row's measured height in dp. It starts at 0.dp and is only written from the
    // Row's onSizeChanged callback. Being remembered, it survives recomposition and is not reset
    // when the model changes.
    val height = remember { mutableStateOf(0.dp) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = SColor.Global.white)
            .padding(top = 4.dp)
            .withTestTag("auction_detail_technical_details_tab_mtv_bottom_sheet_content"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Small rounded handle at the top of the sheet, 100.dp wide and 5.dp tall.
        Divider(
            modifier = Modifier
                .height(5.dp)
                .width(100.dp)
                .background(color = paletteColor17, shape = RoundedCornerShape(5.dp))
                .withTestTag("auction_detail_technical_details_tab_mtv_bottom_sheet_divider")
        )

        // The title is read through context.getString rather than stringResource, so it is not
        // re-read if the configuration changes without recreating the context.
        Text(
            text = context.getString(R.string.p1),
            color = paletteColor11,
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp, top = 16.dp, bottom = 16.dp)
                .fillMaxWidth()
                .withTestTag("auction_detail_technical_details_tab_mtv_bottom_sheet_title")
        )

        Divider(
            thickness = 1.dp,
            color = paletteColor17,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .withTestTag("auction_detail_technical_details_tab_mtv_bottom_sheet_divider")
        )

        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .withTestTag("auction_detail_technical_details_tab_mtv_bottom_sheet_box"),
            contentAlignment = Alignment.TopStart
        ) {
            // onSizeChanged reports the measured pixel size; updateHeightDp converts it with the
            // current density into the shared height state that the divider below reads. Example:
            // a 600px tall Row at density 2.0 gives 300.dp.
            Row(
                modifier = Modifier
                    .onSizeChanged { size ->
                        updateHeightDp(density, height, size)
                    }
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .withTestTag("auction_detail_technical_details_tab_mtv_bottom_sheet_row"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Each header becomes one equal-weight column, so n headers split the width into n
                // equal parts. A null model or null header list leaves the Row empty, so the
                // measured height and the divider height stay at 0.dp.
                model?.header?.forEach { headerModel ->
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .withTestTag("auction_detail_technical_details_tab_mtv_bottom_sheet_column")
                    ) {
                        // A null title is shown as an empty string, so the header cell keeps its
                        // padded height instead of collapsing.
                        Text(
                            text = headerModel.title ?: "",
                            modifier = Modifier
                                .background(color = SColor.Global.Helper.helper)
                                .padding(
                                    start = 16.dp,
                                    top = 15.dp,
                                    end = 16.dp,
                                    bottom = 17.dp
                                )
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .withTestTag("auction_detail_technical_details_tab_mtv_bottom_sheet_header_text"),
                            color = paletteColor15,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )

                        Divider(
                            thickness = 1.dp,
                            color = paletteColor17,
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .withTestTag("auction_detail_technical_details_tab_mtv_bottom_sheet_divider")
                        )

                        // Rows are striped by index: even indexes get a white background and odd
                        // ones get the helper color, starting with white directly under the
                        // header. The stripes only line up across columns when every header has
                        // the same number of entries, because each column lays out its own list
                        // independently. isSelected only changes the font weight.
                        headerModel.columns?.forEachIndexed { index, columnModel ->
                            val isEven = index % 2 == 0
                            Text(
                                text = columnModel.title ?: "",
                                modifier = Modifier
                                    .background(
                                        color = if (isEven) SColor.Global.white else SColor.Global.Helper.helper
                                    )
                                    .padding(
                                        start = 16.dp,
                                        top = 13.dp,
                                        end = 15.dp,
                                        bottom = 17.dp
                                    )
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .withTestTag("auction_detail_technical_details_tab_mtv_bottom_sheet_column_text"),
                                color = paletteColor11,
                                fontSize = 14.sp,
                                fontWeight = if (columnModel.isSelected) FontWeight.Bold else FontWeight.Normal,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }

            // Vertical rule drawn over the table, aligned to the bottom of the Box. Its height
            // comes from the Row's measured size, so it is 0.dp on the first frame and only takes
            // its real height after onSizeChanged has run and caused a recomposition. The top
            // padding is applied inside that height, so the visible line is 9.dp shorter than the
            // Row.
            Divider(
                color = paletteColor17,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .height(height.value)
                    .width(width = 1.dp)
                    .padding(top = 9.dp)
                    .withTestTag("auction_detail_technical_details_tab_mtv_bottom_sheet_divider")
            )
        }

        // The disclaimer is rendered even when the model is null, with empty text. Its background
        // is applied before the padding, so the padded area is colored too.
        Text(
            text = model?.disclaimerText ?: "",
            color = paletteColor11,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .background(color = SColor.Global.Helper.helper)
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 12.dp, end = 12.dp, top = 10.dp, bottom = 10.dp)
                .withTestTag("auction_detail_technical_details_tab_mtv_bottom_sheet_disclaimer_text")
        )

        Divider(
            thickness = 1.dp,
            color = paletteColor17,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .withTestTag("auction_detail_technical_details_tab_mtv_bottom_sheet_divider")
        )

        SecondaryButton(
            data = SecondaryButtonData(
                text = stringResource(id = com.jalvera.common.feature.R.string.e3),
                action = onCloseClicked
            ).apply {
                // The modifier is assigned after construction through apply, not passed as a
                // constructor argument.
                modifier = Modifier
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 16.dp)
                    .withTestTag("auction_detail_technical_details_tab_mtv_bottom_sheet_button")
            }
        )
    }
}
