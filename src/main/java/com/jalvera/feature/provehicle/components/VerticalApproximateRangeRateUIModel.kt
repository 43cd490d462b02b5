/*
 * Describes five fixed rate bands for a vertical approximate-range display. Each band sets its own
 * text color, background, label string resource and font weight. The only value a caller supplies
 * is an optional price string. Code that holds the base type can read every style field without
 * checking which band it has.
 */
package com.jalvera.feature.provehicle.components

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.theme.RangeAverageColor
import com.jalvera.feature.provehicle.theme.RangeHighColor
import com.jalvera.feature.provehicle.theme.RangeHigherColor
import com.jalvera.feature.provehicle.theme.RangeLowColor
import com.jalvera.feature.provehicle.theme.RangeLowerColor
import com.ixterio.theme.SColor

/**
 * Only price is declared in each subclass's primary constructor, so data-class equality, hashing
 * and copy use the price alone. Two bands are told apart by their class.
 */
sealed class VerticalApproximateRangeRateUIModel(
    val textColor: Color,
    val backgroundColor: Color,
    @StringRes val labelResId: Int,
    val fontWeight: FontWeight,
    open val price: String?,
) {

    /**
     * This is the only bold band. It shares the textPrimary background with HIGHER and LOWER,
     * while HIGH and LOW use white.
     */
    data class AVERAGE(override val price: String?) :
        VerticalApproximateRangeRateUIModel(
            textColor = RangeAverageColor,
            backgroundColor = SColor.Primitive.textPrimary,
            labelResId = R.string.approximate_range_rate_average,
            fontWeight = FontWeight.Bold,
            price,
        )

    data class HIGH(override val price: String?) : VerticalApproximateRangeRateUIModel(
        textColor = RangeHighColor,
        backgroundColor = Color.White,
        labelResId = R.string.approximate_range_rate_high,
        fontWeight = FontWeight.Normal,
        price,
    )

    data class LOW(override val price: String?) : VerticalApproximateRangeRateUIModel(
        textColor = RangeLowColor,
        backgroundColor = Color.White,
        labelResId = R.string.approximate_range_rate_low,
        fontWeight = FontWeight.Normal,
        price,
    )

    /**
     * HIGHER and LOWER differ from AVERAGE only in text color, label and normal weight.
     */
    data class HIGHER(override val price: String?) : VerticalApproximateRangeRateUIModel(
        textColor = RangeHigherColor,
        backgroundColor = SColor.Primitive.textPrimary,
        labelResId = R.string.approximate_range_rate_higher,
        fontWeight = FontWeight.Normal,
        price = price,
    )

    data class LOWER(override val price: String?) : VerticalApproximateRangeRateUIModel(
        textColor = RangeLowerColor,
        backgroundColor = SColor.Primitive.textPrimary,
        labelResId = R.string.approximate_range_rate_lower,
        fontWeight = FontWeight.Normal,
        price
    )
}
