/*
 * Holds one doping product entry with its quantity, pricing warning, city, dynamic-price flag and
 * a list of discounts. Gson reads the JSON key "dynamicPriced" into isDynamicPriced. The two
 * getters read only the first discount's package type: one turns it into a display name, the other
 * returns the raw value. Equality and hashing both use the same eight properties, so equal objects
 * hash the same.
 */
package com.jalvera.model.doping.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.entity.City

import java.util.Objects

import kotlinx.parcelize.Parcelize

@Parcelize
data class MyDoping(
        var productId: Long? = null,
        var description: String? = null,
        var quantityType: QuantityType? = null,
        var quantity: Int = 0,
        var dynamicPriceWarnMessage: DynamicPriceWarningMessage? = null,
        var city: City? = null,
        @SerializedName("dynamicPriced") var isDynamicPriced: Boolean = false,
        var discounts: MutableList<DiscountMap?>? = null
) : Parcelable {

    /**
     * Only discounts[0] decides the result; "DTYPEB" gives "Platinum", "DTYPEA" gives "Standart",
     * and any other code, a null first entry or an empty list gives "".
     */
    fun getPacketTypeName(): String? {
        var packetTypeName: String? = ""
        // When discounts is null, the !! throws, the catch swallows it, and the method returns "".
        try {
            if (discounts!!.isNotEmpty()) {
                packetTypeName = if ("DTYPEB" == discounts!![0]?.packageType)
                    "Platinum"
                else if ("DTYPEA" == discounts!![0]?.packageType)
                    "Standart"
                else
                    ""
            }
        } catch (e: Exception) {
            // no-op
        }

        return packetTypeName
    }

    /**
     * Returns the first discount's raw packageType; this can be null when that entry or its
     * packageType is null. An empty or null list gives "".
     */
    fun getProjectPacketType(): String? {
        var projectName: String? = ""
        try {
            if (discounts!!.isNotEmpty()) {
                projectName = discounts!![0]?.packageType
            }
        } catch (e: Exception) {
            // no-op
        }

        return projectName
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance is never equal to an object of any other
        // class.
        if (other == null || javaClass != other.javaClass) return false
        other as MyDoping
        return quantity == other.quantity &&
                isDynamicPriced == other.isDynamicPriced &&
                productId == other.productId &&
                description == other.description &&
                quantityType == other.quantityType &&
                dynamicPriceWarnMessage == other.dynamicPriceWarnMessage &&
                city == other.city &&
                discounts == other.discounts
    }

    /**
     * Hashes exactly the properties compared in equals.
     */
    override fun hashCode(): Int {
        return Objects.hash(
                productId,
                description,
                quantityType,
                quantity,
                dynamicPriceWarnMessage,
                city,
                isDynamicPriced,
                discounts
        )
    }
}
