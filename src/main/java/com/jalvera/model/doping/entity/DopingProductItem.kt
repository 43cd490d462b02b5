/*
 * Parcelable record, mapped by Gson, of a product id, a quantity and an optional package type;
 * every property is private to the class.
 */
package com.jalvera.model.doping.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DopingProductItem(
        @SerializedName("productId")
        private val productId: Long,
        @SerializedName("quantity")
        private val quantity: Int,
        @SerializedName("packageType")
        private val packageType: String? = null
) : Parcelable
