/*
 * Holds one free doping campaign: a description, up to two required products with quantities, the
 * campaign product with its quantity, and a checked flag. The primary constructor takes every
 * value with defaults, and the two shorter constructors set only some of them. The Parcel
 * constructor rebuilds an instance by reading the fields back one at a time, starting from the
 * all-default object.
 */
package com.jalvera.model.doping.entity

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/***
Class for a free doping campaign's data
and for displaying to UI.
 */
@Parcelize
data class FreeDopingCampaignDisplayObject(
    var description: String? = null,
    var firstProductId: Long = 0L,
    var firstProductQuantity: Int = 0,
    var secondProductId: Long = 0L,
    var secondProductQuantity: Int = 0,
    var campaignProductId: Long = 0L,
    var campaignProductQuantity: Int = 0,
    var checked: Boolean = false
) : Parcelable {

    /**
     * For campaigns with a single required product; the second product id and quantity become 0
     * and checked becomes false, so ("x", 5L, 2, 9L, 1) gives secondProductId 0 and
     * secondProductQuantity 0.
     */
    constructor(
        description: String,
        firstProductId: Long,
        firstProductQuantity: Int,
        campaignProductId: Long,
        campaignProductQuantity: Int
    ) : this(
        description,
        firstProductId,
        firstProductQuantity,
        0,
        0,
        campaignProductId,
        campaignProductQuantity,
        false
    )

    /**
     * Sets all product fields and always starts unchecked.
     */
    constructor(
        description: String,
        firstProductId: Long,
        firstProductQuantity: Int,
        secondProductId: Long,
        secondProductQuantity: Int,
        campaignProductId: Long,
        campaignProductQuantity: Int
    ) : this(
        description,
        firstProductId,
        firstProductQuantity,
        secondProductId,
        secondProductQuantity,
        campaignProductId,
        campaignProductQuantity,
        false
    )

    /**
     * Reads values in primary-constructor order, so the parcel must hold them in that same order.
     */
    constructor(parcel: Parcel) : this() {
        // The non-null assertion throws if the parcel holds a null string here.
        description = parcel.readString()!!
        firstProductId = parcel.readLong()
        firstProductQuantity = parcel.readInt()
        secondProductId = parcel.readLong()
        secondProductQuantity = parcel.readInt()
        campaignProductId = parcel.readLong()
        campaignProductQuantity = parcel.readInt()
        // A byte of 0 decodes as false; any other value decodes as true.
        checked = parcel.readByte() != 0.toByte()
    }
}
