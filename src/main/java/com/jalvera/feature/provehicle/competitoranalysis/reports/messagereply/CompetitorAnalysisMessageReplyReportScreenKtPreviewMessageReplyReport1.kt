/*
 * Lays out the successful report body: a top gap and divider, then a white rectangular card, then
 * a closing divider. The card holds the subtext, the multi-line chart, one highlight row per
 * widget and the footer. The chart sits inside EmptyViewDecorator, which gets an empty slot when
 * there is no chart list or every point's y is zero. PreviewMessageReplyReport passes fixed sample
 * data to the same composable inside a Scaffold for the design-time preview.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.github.mikephil.charting.formatter.ValueFormatter
import com.jalvera.feature.provehicle.components.EmptyViewDecorator
import com.jalvera.feature.provehicle.components.chart.multilinechart.MultiLineChartDatum
import com.jalvera.feature.provehicle.components.chart.multilinechart.MultiLineChartItem
import com.jalvera.feature.provehicle.components.chart.multilinechart.MultiLineChartUIModel
import com.jalvera.feature.provehicle.components.common.HighLightItemUIModel
import com.jalvera.feature.provehicle.components.common.Highlight
import com.ixterio.theme.SColor

/**
 * All parameters are nullable. Null texts render as empty strings, a null widgetList renders no
 * highlights, and a null chartList counts as empty. xFormatter is passed unchanged to
 * MultiLineChartItem.
 */
@Composable
internal fun OnSuccessContent(
    subText: String?,
    footerText: String?,
    widgetList: List<HighLightItemUIModel>?,
    chartList: List<MultiLineChartUIModel>?,
    xFormatter: ValueFormatter?
) {
    // fillMaxHeight lets the column take the full height offered by its parent. The card inside
    // only wraps its content.
    Column(Modifier.fillMaxHeight()) {
        // An empty 16 dp Box serves as top spacing before the first divider.
        Box(modifier = Modifier.height(16.dp))
        // The divider color is applied through a background modifier, and the thickness is 0.5 dp.
        HorizontalDivider(
            modifier = Modifier.background(SColor.Primitive.dividerColor),
            thickness = 0.5.dp
        )
        // RectangleShape gives the card square corners, and the container color is set to the
        // theme's white.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RectangleShape,
            colors = CardDefaults.cardColors(containerColor = SColor.Global.white)
        ) {
            // spacedBy puts 8 dp between each pair of children, in addition to the explicit Spacer
            // below. Children are aligned to the start edge.
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {

                // A null subText renders as an empty Text, which still takes its place in the
                // spacing.
                Text(
                    text = subText ?: "",
                    color = SColor.Primitive.secondaryTextColor,
                    fontSize = 14.sp
                )
                // isEmpty is true when chartList is null or when every point of every line has y
                // exactly 0f. all on an empty list is true, so an empty chartList or lines with no
                // points also count as empty. A null y is not equal to 0f, so such a point keeps
                // its line non-empty. For example, lines [0, 0] and [0, 2] give false, and the
                // chart is drawn. When the result is true, the empty lambda draws nothing.
                EmptyViewDecorator(
                    isEmpty = chartList?.all { model ->
                        model.points.all { it.y == 0f }
                    } ?: true,
                    empty = {}
                ) {
                    // The chart takes the full width and a fixed 250 dp height.
                    MultiLineChartItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(250.dp),
                        list = chartList,
                        xFormatter = xFormatter
                    )
                }
                // With the column's 8 dp spacing on both sides, this Spacer leaves 24 dp between
                // the chart slot and the next item.
                Spacer(modifier = Modifier.height(8.dp))
                // Highlights render in list order, one per item, and a null or empty list renders
                // none.
                widgetList?.forEach {
                    Highlight(highLightItemUIModel = it)
                }
                // A null footerText renders as an empty Text at 11 sp.
                Text(
                    text = footerText ?: "",
                    color = SColor.Alpha.Black.black80,
                    fontSize = 11.sp

                )

            }
        }
        // Closing divider that matches the one above the card.
        HorizontalDivider(
            modifier = Modifier.background(SColor.Primitive.dividerColor),
            thickness = 0.5.dp
        )
    }
}

/**
 * Preview data has two chart lines with identical points that differ only in title and color, plus
 * two highlight rows that set a suffix. xFormatter is null, so no label formatter is passed. The
 * preview x values start at 1, while the screen builds x from 0-based indices.
 */
@Composable
@Preview(showBackground = true)
fun PreviewMessageReplyReport() {
    // The Scaffold's content padding is ignored, so the content is laid out from the top of the
    // scaffold's content area.
    Scaffold { _ ->

        OnSuccessContent(
            subText = "04 Aralık - 04 Ocak tarihleri arasında yayında olan ilanların raporudur.",
            widgetList = listOf(
                HighLightItemUIModel(
                    leading = "Örnek Galeri Oalrak siz Tüm Kategorilerde",
                    trailing = "8",
                    suffix = "dk",
                    color = Color(android.graphics.Color.parseColor("#FF4083c9"))
                ),
                HighLightItemUIModel(
                    leading = "Diğer Galerde tüm categirlerde ortalama",
                    trailing = "10",
                    suffix = "dk",
                    color = Color(android.graphics.Color.parseColor("#FF787D82")),
                )
            ),
            chartList = listOf(
                MultiLineChartUIModel(
                    points = listOf(
                        MultiLineChartDatum(x = 1f, y = 1.8f, label = "00"),
                        MultiLineChartDatum(x = 2f, y = 1.9f, label = "01"),
                        MultiLineChartDatum(x = 3f, y = 2.0f, label = "02"),
                        MultiLineChartDatum(x = 4f, y = 2.0f, label = "03"),
                        MultiLineChartDatum(x = 5f, y = 1.4f, label = "04"),
                        MultiLineChartDatum(x = 6f, y = 1.8f, label = "05"),
                        MultiLineChartDatum(x = 7f, y = 2.5f, label = "06"),
                        MultiLineChartDatum(x = 8f, y = 7.5f, label = "07"),
                        MultiLineChartDatum(x = 9f, y = 13.5f, label = "08"),
                        MultiLineChartDatum(x = 10f, y = 12.0f, label = "09"),
                        MultiLineChartDatum(x = 11f, y = 13.5f, label = "10"),
                        MultiLineChartDatum(x = 12f, y = 3.5f, label = "11"),
                        MultiLineChartDatum(x = 13f, y = 6.0f, label = "12"),
                        MultiLineChartDatum(x = 14f, y = 4.3f, label = "13"),
                        MultiLineChartDatum(x = 15f, y = 2.6f, label = "14"),
                        MultiLineChartDatum(x = 16f, y = 2.7f, label = "15"),
                        MultiLineChartDatum(x = 17f, y = 3.2f, label = "16"),
                        MultiLineChartDatum(x = 18f, y = 1.1f, label = "17"),
                        MultiLineChartDatum(x = 19f, y = 2.6f, label = "18"),
                        MultiLineChartDatum(x = 20f, y = 1.9f, label = "19"),
                        MultiLineChartDatum(x = 21f, y = 2.6f, label = "20"),
                        MultiLineChartDatum(x = 22f, y = 2.1f, label = "21"),
                        MultiLineChartDatum(x = 23f, y = 2.3f, label = "22"),
                        MultiLineChartDatum(x = 24f, y = 1.8f, label = "23")
                    ),
                    title = "Dakika",
                    color = Color(android.graphics.Color.parseColor("#FF4083c9"))
                ),
                MultiLineChartUIModel(
                    points = listOf(
                        MultiLineChartDatum(x = 1f, y = 1.8f, label = "00"),
                        MultiLineChartDatum(x = 2f, y = 1.9f, label = "01"),
                        MultiLineChartDatum(x = 3f, y = 2.0f, label = "02"),
                        MultiLineChartDatum(x = 4f, y = 2.0f, label = "03"),
                        MultiLineChartDatum(x = 5f, y = 1.4f, label = "04"),
                        MultiLineChartDatum(x = 6f, y = 1.8f, label = "05"),
                        MultiLineChartDatum(x = 7f, y = 2.5f, label = "06"),
                        MultiLineChartDatum(x = 8f, y = 7.5f, label = "07"),
                        MultiLineChartDatum(x = 9f, y = 13.5f, label = "08"),
                        MultiLineChartDatum(x = 10f, y = 12.0f, label = "09"),
                        MultiLineChartDatum(x = 11f, y = 13.5f, label = "10"),
                        MultiLineChartDatum(x = 12f, y = 3.5f, label = "11"),
                        MultiLineChartDatum(x = 13f, y = 6.0f, label = "12"),
                        MultiLineChartDatum(x = 14f, y = 4.3f, label = "13"),
                        MultiLineChartDatum(x = 15f, y = 2.6f, label = "14"),
                        MultiLineChartDatum(x = 16f, y = 2.7f, label = "15"),
                        MultiLineChartDatum(x = 17f, y = 3.2f, label = "16"),
                        MultiLineChartDatum(x = 18f, y = 1.1f, label = "17"),
                        MultiLineChartDatum(x = 19f, y = 2.6f, label = "18"),
                        MultiLineChartDatum(x = 20f, y = 1.9f, label = "19"),
                        MultiLineChartDatum(x = 21f, y = 2.6f, label = "20"),
                        MultiLineChartDatum(x = 22f, y = 2.1f, label = "21"),
                        MultiLineChartDatum(x = 23f, y = 2.3f, label = "22"),
                        MultiLineChartDatum(x = 24f, y = 1.8f, label = "23")
                    ),
                    title = "Saat",
                    color = Color(android.graphics.Color.parseColor("#FF787D82"))
                )
            ),
            footerText = "* Sivas ilinde sizin dışınızdaki galerilerin ilan sayıları dikkate alınarak hesaplanmıştır.",
            xFormatter = null,
        )
    }
}
