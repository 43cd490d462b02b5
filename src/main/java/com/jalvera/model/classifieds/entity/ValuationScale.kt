/*
 * Ranks a valuation on five steps from LOW to HIGH; each constant binds an icon drawable and an
 * image drawable, and Gson maps JSON strings onto the constants.
 */
package com.jalvera.model.classifieds.entity

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.jalvera.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ValuationScale(@DrawableRes val icon: Int, @DrawableRes val image: Int) :
    Parcelable {
    /**
     * Each serialized name equals its constant's name, so renaming a constant leaves the JSON
     * mapping intact.
     */
    @SerializedName("LOW")
    LOW(R.drawable.ic_valuation_scale_low, R.drawable.valuation_scale_low),

    @SerializedName("LOWER_THAN_AVERAGE")
    LOWER_THAN_AVERAGE(R.drawable.ic_valuation_scale_lower_than_average, R.drawable.valuation_scale_lower_than_average),

    @SerializedName("AVERAGE")
    AVERAGE(R.drawable.ic_valuation_scale_average, R.drawable.valuation_scale_average),

    @SerializedName("HIGHER_THAN_AVERAGE")
    HIGHER_THAN_AVERAGE(R.drawable.ic_valuation_scale_higher_than_average, R.drawable.valuation_scale_higher_than_average),

    @SerializedName("HIGH")
    HIGH(R.drawable.ic_valuation_scale_high, R.drawable.valuation_scale_high),
}
