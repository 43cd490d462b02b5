/*
 * Maps report field names, including the hyphenated suggested-price aliases, to enum constants,
 * both for Gson deserialization and for lookup by string.
 */
package com.jalvera.model.report.base.entity

import com.google.gson.annotations.SerializedName

enum class CanonicalName {
    @SerializedName(value = "minPrice", alternate = arrayOf("suggested-price-min"))
    minPrice,

    @SerializedName(value = "maxPrice", alternate = arrayOf("suggested-price-max"))
    maxPrice,

    @SerializedName("owner")
    owner;

    companion object {
        fun getCanonicalName(name: String): CanonicalName? {
            // Aliases resolve explicitly. Other strings go through valueOf, so "owner" yields
            // owner, and an unknown name makes it throw IllegalArgumentException.
            return when (name) {
                "minPrice", "suggested-price-min" -> minPrice
                "maxPrice", "suggested-price-max" -> maxPrice
                else -> valueOf(name)
            }
        }
    }
}
