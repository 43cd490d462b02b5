package com.jalvera.feature.provehicle.vehicleindexresult.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.jalvera.feature.provehicle.R
import com.ixterio.theme.SColor

/**
 * How the vehicle's average impression compares with its category's: the badge shows [icon] and
 * [title] in [color].
 */
enum class AverageStatus(@DrawableRes val icon: Int, @StringRes val title: Int, val color: Color) {
    HIGH(R.drawable.ic_property_item, R.string.approximate_range_rate_high, SColor.Primitive.positive()),
    MEAN(R.drawable.ic_property_item, R.string.approximate_range_rate_average, SColor.Primitive.neutralColor()),
    LOW(R.drawable.ic_property_item, R.string.approximate_range_rate_low, SColor.Primitive.negative()),
}
