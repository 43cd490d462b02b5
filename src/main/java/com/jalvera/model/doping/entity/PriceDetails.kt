/*
 * Holds one priced option's breakdown (total, subtotal, unit price, quantity and unit, selection
 * flag, discounts, campaign price) as a Parcelable Entity. The Parcel constructor rebuilds an
 * instance from a parcel, field by field.
 */
package com.jalvera.model.doping.entity

import android.os.Parcel

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceDetails(
    var total: Double = 0.0,
    var selected: Boolean = false,
    var quantity: Int = 0,
    var unitPrice: Double = 0.0,
    var subtotal: Double = 0.0,
    var quantityType: Int = 0,
    var discountMap: MutableList<DiscountMap>? = null,
    var campaignPrice: CampaignPrice? = null,
    var finalDiscountDescription: String? = null,
    var packageType: String? = null
) : Entity() {
    /**
     * Reads total, selected, quantity, unitPrice, subtotal, quantityType, the discount list,
     * campaign price, then description, so whatever wrote the parcel must follow this order.
     */
    constructor(parcel: Parcel) : this() {
        total = parcel.readValue(Double::class.java.classLoader) as Double
        // A zero byte means false; any other value means true.
        selected = parcel.readByte() != 0.toByte()
        quantity = parcel.readValue(Long::class.java.classLoader) as Int
        unitPrice = parcel.readValue(Double::class.java.classLoader) as Double
        subtotal = parcel.readValue(Double::class.java.classLoader) as Double
        quantityType = parcel.readValue(Int::class.java.classLoader) as Int
        // readList appends into an existing list, so an empty one is created first.
        discountMap = mutableListOf()
        parcel.readList(discountMap!!, DiscountMap::class.java.classLoader)
        campaignPrice = parcel.readParcelable(CampaignPrice::class.java.classLoader)
        finalDiscountDescription = parcel.readString()
    }
}
