/*
 * Builds a fixed two-series example for MultiLineChartItem, which fills the available width at a
 * height of 250dp. Each series is a MultiLineChartUIModel with seven points at x from 0 to 6,
 * matching labels, a title and a colour taken from the theme. All given y values are zero, so the
 * only difference in the data between the two series is one missing value.
 */
package com.jalvera.feature.provehicle.components.chart.multilinechart

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixterio.theme.SColor

/**
 * Holds a single composable entry point and no state, so each call passes identical data to
 * MultiLineChartItem.
 */
object TwoSeriesLambda {
    @Composable
    fun content() {
        // Both point lists use the same x values and labels in the same order, so matching points
        // in the two series share x and label. The first series leaves y null at x = 3, while the
        // second has 0f there. This puts a series with a missing y value next to a complete one.
        // Every other y is 0f, so apart from that point both series hold identical values.
        MultiLineChartItem(
            modifier = Modifier
                .fillMaxWidth()
                .height(250.dp),
            list = listOf(
                MultiLineChartUIModel(
                    points = listOf(
                        MultiLineChartDatum(
                            x = 0f,
                            y = 0f,
                            label = "2 Şubat"
                        ),
                        MultiLineChartDatum(
                            x = 1f,
                            y = 0f,
                            label = "3 Şubat"
                        ),
                        MultiLineChartDatum(
                            x = 2f,
                            y = 0f,
                            label = "4 Şubat"
                        ),
                        MultiLineChartDatum(
                            x = 3f,
                            y = null,
                            label = "5 Şubat"
                        ),
                        MultiLineChartDatum(
                            x = 4f,
                            y = 0f,
                            label = "6 Şubat"
                        ),
                        MultiLineChartDatum(
                            x = 5f,
                            y = 0f,
                            label = "7 Şubat"
                        ),
                        MultiLineChartDatum(
                            x = 6f,
                            y = 0f,
                            label = "8 Şubat"
                        ),
                    ),
                    title = "Örnek Galeri",
                    color = SColor.Primitive.firstSeriesColor(),
                ),
                MultiLineChartUIModel(
                    points = listOf(
                        MultiLineChartDatum(
                            x = 0f,
                            y = 0f,
                            label = "2 Şubat"
                        ),
                        MultiLineChartDatum(
                            x = 1f,
                            y = 0f,
                            label = "3 Şubat"
                        ),
                        MultiLineChartDatum(
                            x = 2f,
                            y = 0f,
                            label = "4 Şubat"
                        ),
                        MultiLineChartDatum(
                            x = 3f,
                            y = 0f,
                            label = "5 Şubat"
                        ),
                        MultiLineChartDatum(
                            x = 4f,
                            y = 0f,
                            label = "6 Şubat"
                        ),
                        MultiLineChartDatum(
                            x = 5f,
                            y = 0f,
                            label = "7 Şubat"
                        ),
                        MultiLineChartDatum(
                            x = 6f,
                            y = 0f,
                            label = "8 Şubat"
                        ),
                    ),
                    title = "Diger Galeriler",
                    color = SColor.Primitive.secondSeriesColor(),
                ),
            )
        )
    }
}
