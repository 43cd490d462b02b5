/*
 * Renders one report as a chart card. Each chart item becomes a point whose x is its index and
 * whose y comes from the report type's callback. The card stacks an optional uppercase title, then
 * a white panel holding optional info text, the chart, a month caption and an optional legend. The
 * report type's color string feeds both the chart line and the legend swatch.
 */
package com.jalvera.feature.provehicle.components.chart.reportline

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.extensions.formatTimestamp
import java.util.Locale

@Composable
internal fun ReportLineChart(
    data: ReportLineChartData?,
    reportType: ReportType,
) {
    // One chart point per item, keyed by its position in the report data
    val list = arrayListOf<LineChartUIModel>()

    // The list is rebuilt on every recomposition and stays empty when data or chartItems is null.
    // For example, three items whose callback yields 12, 7 and 30 give the points (0f,12f),
    // (1f,7f) and (2f,30f), each labelled with its raw date string and the "yyyy" pattern.
    data?.chartItems?.forEachIndexed { index, item ->
        list.add(
            LineChartUIModel(
                index.toFloat(),
                reportType.reportTypeCallback.extractValue(item).toFloat(),
                data.chartItems[index].date.toString(),
                "yyyy",
            )
        )
    }

    // A null report draws nothing at all, not even the title.
    data?.let {
        Column {
            // Uppercasing with the Turkish locale maps a dotted lowercase i to İ rather than I, so
            // "fiyat" becomes "FİYAT".
            if (it.title != null) {
                Text(
                    text = it.title.uppercase(Locale("tr", "TR")),
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 0.dp,
                        bottom = 8.dp,
                    ),
                    style = TextStyle(
                        color = paletteColor15,
                        fontSize = 12.sp,
                    )
                )
            }

            // The title sits outside this panel on the parent's background, while the info text,
            // chart, caption and legend share the white panel.
            Column(modifier = Modifier.background(Color.White)) {
                if (it.info != null) {
                    Text(
                        text = it.info,
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        style = TextStyle(
                            color = paletteColor15,
                            fontSize = 14.sp,
                        )
                    )
                }

                // The chart and everything below it appear only when chartItems is non-null. An
                // empty list still calls LineChartItem, just with no points. Because the vertical
                // padding comes before the height, the chart area totals 262 dp: 250 dp of content
                // plus 8 dp above and 4 dp below.
                it.chartItems?.let { chartItems ->
                    LineChartItem(
                        list,
                        Modifier
                            .padding(start = 8.dp, end = 8.dp)
                            .fillMaxWidth()
                            .padding(top = 8.dp, bottom = 4.dp)
                            .height(250.dp),
                        reportType.color,
                        data.isShowingCircle
                    )

                    // The caption under the chart shows the month and year of the first item only,
                    // and is skipped if that item has no date or chartItems is empty.
                    chartItems.firstOrNull()?.date?.let { date ->
                        Text(
                            text = date.toLong().formatTimestamp("MMMM yyyy"),
                            modifier = Modifier
                                .padding(bottom = 8.dp)
                                .fillMaxWidth(),
                            style = TextStyle(
                                color = paletteColor15,
                                fontSize = 10.sp,
                            ),
                            textAlign = TextAlign.Center
                        )
                    }

                    // The legend lives inside the chartItems block, so subText is not shown when
                    // chartItems is null.
                    if (it.subText != null) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 16.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // This is a 10 dp swatch with 3 dp rounded corners in the report
                            // color. parseColor throws IllegalArgumentException when
                            // reportType.color is not a format it accepts, such as "#RRGGBB" or
                            // "#AARRGGBB".
                            Box(
                                modifier = Modifier
                                    .padding(end = 4.dp)
                                    .size(10.dp)
                                    .clip(RoundedCornerShape(3.dp))
                                    .background(
                                        Color(
                                            android.graphics.Color.parseColor(
                                                reportType.color
                                            )
                                        )
                                    )
                            )
                            // The row centers the swatch and subText together, both horizontally
                            // and vertically.
                            Text(
                                text = it.subText,
                                style = TextStyle(
                                    color = paletteColor15,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.W500,
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
