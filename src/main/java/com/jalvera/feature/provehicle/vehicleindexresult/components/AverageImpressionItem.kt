/*
 * Renders a card comparing a vehicle's average against its category's average.
 * AverageImpressionItem takes one optional AverageImpressionItemUIModel and passes its fields to
 * two PropertyItem rows, a two-bar BarChartItem and an optional information text. Where fields are
 * null, it falls back to string resources and "0" labels. determineAverage compares the two
 * averages to pick the AverageStatus badge that PropertyItem draws under the vehicle value. The
 * category row passes no status, so it never shows one.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.paletteColor6
import com.jalvera.common.extensions.nullIfBlank
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.components.BarChartItem
import com.jalvera.feature.provehicle.components.BarChartUIModel
import com.ixterio.theme.SColor

/**
 * Every parameter has a default, so the card can be drawn with no model at all. In that case both
 * rows show "0", and the vehicle row still gets a MEAN badge because determineAverage compares 0
 * with 0.
 */
@Composable
fun AverageImpressionItem(
    modifier: Modifier = Modifier,
    model: AverageImpressionItemUIModel? = null
) {
    // The information text is only shown when the vehicle average is known
    val information = if (model?.averageVehicle == null) null else model.information
    Column(
        modifier = modifier
            .withTestTag("average_impression_item_parent")
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.padding(bottom = 16.dp),
            text = model?.title ?: stringResource(id = R.string.average_impression_title),
            color = paletteColor6,
            fontWeight = FontWeight.Bold,
            fontSize = 14.sp,
        )

        // Missing averages count as zero in the comparison. For example, vehicle 7 against
        // category 5 gives HIGH, and a null vehicle against category 3 compares 0 with 3 and gives
        // LOW.
        PropertyItem(
            modifier = Modifier.withTestTag("average_impression_item_average_property"),
            model = PropertyItemUIModel(
                key = model?.vehicle ?: "0",
                value = model?.averageVehicle?.toString(),
                color = AverageColor.Green,
                average = determineAverage(
                    vehicleAverage = model?.averageVehicle,
                    categoryAverage = model?.averageCategory
                )
            )
        )

        // Passing a null average is what keeps the category row free of a status badge.
        PropertyItem(
            modifier = Modifier.withTestTag("average_impression_item_category_property"),
            model = PropertyItemUIModel(
                key = model?.category ?: "0",
                value = model?.averageCategory?.toString(),
                color = AverageColor.BLUE,
                average = null
            )
        )

        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = model?.subTitle ?: stringResource(id = R.string.average_impression_sub_title),
            color = paletteColor6,
            fontWeight = FontWeight.Bold,
            fontSize = 14.sp,
        )

        // The bars follow the row order and reuse the row colours: vehicle first in
        // AverageColor.Green, category second in AverageColor.BLUE. This keeps the chart
        // consistent with the rows above it.
        BarChartItem(
            modifier = Modifier.withTestTag("average_impression_item_barchart")
                .fillMaxWidth().height(250.dp),
            list = listOf(
                BarChartUIModel(
                    yCoordinate = model?.averageVehicle?.toFloat(),
                    yCoordinateName = stringResource(id = R.string.average_impression_vehicle_label),
                    color = AverageColor.Green.color
                ),
                BarChartUIModel(
                    yCoordinate = model?.averageCategory?.toFloat(),
                    yCoordinateName = stringResource(id = R.string.average_impression_category_label),
                    color = AverageColor.BLUE.color
                )
            )
        )

        if (information != null) {
            Text(
                text = information,
                color = SColor.Alpha.Black.black80,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Lays out one row: a coloured icon square, then the key taking all spare width, then the value on
 * the right with an optional status line beneath it.
 */
@Composable
internal fun PropertyItem(
    modifier: Modifier = Modifier,
    model: PropertyItemUIModel
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Modifier order matters here. Clipping before background keeps the fill inside the
        // rounded corners, and padding after background insets the drawable inside the 44 dp
        // square, leaving 44 - 2 × 8 = 28 dp for it.
        Image(
            modifier = Modifier
                .clip(RoundedCornerShape(2.dp))
                .size(44.dp)
                .background(model.color.color)
                .padding(8.dp),
            painter = painterResource(id = R.drawable.ic_property_item),
            contentDescription = null
        )

        // The weight makes this column take whatever width the icon and value columns leave, which
        // pushes the value to the end. Long keys wrap to at most two lines.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(start = 16.dp),
                text = model.key.orEmpty(),
                color = paletteColor6,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 2
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // Whenever nullIfBlank returns null, as for a missing average, the row shows "0"
            // instead of empty text.
            Text(
                modifier = Modifier.padding(start = 16.dp),
                text = model.value.nullIfBlank() ?: "0",
                color = paletteColor6,
                fontWeight = FontWeight.Bold,
                fontSize = 20.sp,
                textAlign = TextAlign.End
            )

            // Drawn only when a status is given. The icon, the title string resource and the text
            // colour all come from that AverageStatus value.
            model.average?.let { average ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Image(
                        modifier = Modifier.size(16.dp),
                        painter = painterResource(id = average.icon),
                        contentDescription = null,
                    )

                    Text(
                        modifier = Modifier.padding(start = 8.dp),
                        text = stringResource(id = average.title),
                        color = average.color,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/**
 * Uses a strict comparison with nulls read as zero. So 5 vs 5 gives MEAN, 6 vs 5 gives HIGH, 4 vs
 * 5 gives LOW, and null vs null gives MEAN since both become 0.
 */
fun determineAverage(vehicleAverage: Int?, categoryAverage: Int?): AverageStatus {
    val vehicle = vehicleAverage ?: 0
    val category = categoryAverage ?: 0

    return when {
        vehicle > category -> AverageStatus.HIGH
        vehicle == category -> AverageStatus.MEAN
        else -> AverageStatus.LOW
    }
}
