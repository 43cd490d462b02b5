/*
 * Renders a titled price-history line chart from optional label/price pairs, with a message whose
 * wording and position depend on whether a list is present. The pairs become x labels and chart
 * points, which are wrapped with formatters into a chart model and drawn between the title and the
 * message. With no list, six zero points and labels from resources keep the chart drawn.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.getPaletteColor6
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.provehicle.R
import com.ixterio.theme.SColor

@Composable
internal fun PriceHistoryItem(
    modifier: Modifier = Modifier,
    model: PriceHistoryItemUIModel? = null,
) {
    val context = LocalContext.current
    // These labels from resources are used only when there is no price list.
    val array = context.resources.getStringArray(R.array.price_history_default_labels).toList()

    // Only a null model or a null list counts as empty; a non-null empty list still takes the data
    // path, with the info text and a chart with no points.
    val isDataEmpty = model?.priceList == null
    // The info text is chosen when a list is present, otherwise the empty-state text.
    val emptyMessage = model?.priceList?.let { stringResource(R.string.price_history_info) }
        ?: stringResource(R.string.price_history_empty)

    // Each label keeps only the text before its first space, so "Q1 total" becomes "Q1"; a null
    // label becomes an empty string.
    val labels = model?.priceList?.map { it.first?.split(" ")?.get(0) ?: "" } ?: array

    // The list index is used as x, so the i-th price lines up with the i-th label; a null price is
    // plotted as 0.
    val lineDataSet = (
        model?.priceList?.mapIndexed { index, priceData ->
            VehicleChartDatum(
                x = index.toFloat(),
                y = priceData.second?.toFloat() ?: 0f
            )
        } ?: (1..6).mapIndexed { index, _ ->
            // Placeholder points so the chart still renders without data
            VehicleChartDatum(x = index.toFloat(), y = 0f)
        }
    ).let {
        VehicleLineChartUIModel(
            points = it,
            xValueFormatter = Int2StringValueFormatter(labels),
            yValueFormatter = BigNumberPrettyFormatter(),
        )
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier
            .withTestTag(PriceHistoryItemTestTags.PRICE_HISTORY_PARENT)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.price_history_title),
            modifier = Modifier.padding(bottom = 16.dp),
            color = getPaletteColor6(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )

        // With data, the message goes above the chart; the empty-state text goes below it instead,
        // in a lighter colour and smaller size.
        if (!isDataEmpty) {
            Text(
                text = emptyMessage,
                color = SColor.Alpha.Black.Black80,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        }

        VehicleChartItem(
            modifier = Modifier
                .withTestTag(PriceHistoryItemTestTags.PRICE_HISTORY_CHART)
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = 250.dp),
            model = lineDataSet,
        )

        if (isDataEmpty) {
            Text(
                text = emptyMessage,
                color = SColor.Alpha.Black.Black60,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}
