/*
 * Pairs a product id with a quantity as a Parcelable Entity; the Parcel constructor reads two
 * ints, id first, so both come back non-null.
 */
package com.jalvera.model.doping.entity

import android.os.Parcel

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class Product(
    private var productId: Int? = null,
    private var quantity: Int? = null
) : Entity() {
    constructor(parcel: Parcel) : this() {
        productId = parcel.readInt()
        quantity = parcel.readInt()
    }

    fun setQuantity(quantity: Int) { //NOSONAR
        this.quantity = quantity
    }

    /**
     * Reports no special parcel contents.
     */
    override fun describeContents(): Int = 0
}
