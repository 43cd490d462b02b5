/*
 * Renders a vertical list of labelled price rows, one row per model in input order. Each row has a
 * coloured square, a label and a price with its unit pushed to the row's end. The list composable
 * only iterates over the models. Each row reads its colours, font weight, label and price from its
 * own model. Test tags mark the parent, each row, each label and each value so UI tests can find
 * them.
 */
package com.jalvera.feature.provehicle.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.paletteColor6
import com.jalvera.common.extensions.toFormattedPrice
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.provehicle.R

@Composable
fun VerticalApproximateRangeRateList(
    modifier: Modifier = Modifier,
    list: List<VerticalApproximateRangeRateUIModel>?
) {
    Column(
        modifier = modifier.withTestTag(testTag = "vertical_approximate_range_rate_parent"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null list is treated as empty, so the column is drawn with no rows.
        list.orEmpty().forEach {
            VerticalApproximateListItem(
                model = it
            )
        }
    }
}

@Composable
fun VerticalApproximateListItem(
    modifier: Modifier = Modifier,
    model: VerticalApproximateRangeRateUIModel?
) {
    // The price formatting and the unit string are resolved before the null check, so they still
    // run for a null model that then draws nothing.
    val formattedPrice = model?.price.toFormattedPrice()
    val carYearInOther = stringResource(id = R.string.price_unit)
    model?.let {
        Row(
            modifier = modifier
                .withTestTag(testTag = "vertical_approximate_range_rate_child")
                .background(color = model.backgroundColor)
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The square takes the model's text colour, while both texts below use the fixed
            // palette colour.
            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(model.textColor, RectangleShape), // Square
            )
            Text(
                text = stringResource(id = model.labelResId),
                modifier = Modifier
                    .withTestTag(testTag = "vertical_approximate_range_rate_key")
                    .padding(start = 16.dp),
                color = paletteColor6,
                fontSize = 12.sp,
                fontWeight = model.fontWeight
            )
            // The weighted spacer takes all free width, pushing the price text to the right edge
            // of the row.
            Spacer(Modifier.weight(1f))
            Text(
                text = model.price?.let {
                    "$formattedPrice $carYearInOther"
                }.orEmpty(),
                modifier = Modifier
                    .withTestTag(testTag = "vertical_approximate_range_rate_value"),
                color = paletteColor6,
                fontSize = 12.sp,
                fontWeight = model.fontWeight
            )
        }
    }
}
