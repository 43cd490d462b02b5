/*
 * Carries a price-rate text and a count text as a Parcelable entity.
 */
package com.jalvera.model.securetrade.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstallmentPriceRateCountInfo constructor(
    var priceRateText: String? = null,
    var countText: String? = null
) : Entity(), Parcelable {

    /**
     * Each value is wrapped in single quotes, so a null value prints as priceRateText='null'.
     */
    override fun toString(): String {
        return "InstallmentPriceRateCountInfo{" +
                "priceRateText='" + priceRateText + '\''.toString() +
                ", countText='" + countText + '\''.toString() +
                '}'.toString()
    }

    override fun describeContents(): Int = 0
}
