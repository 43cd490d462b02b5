/*
 * Holds one JSON default-value record read by Gson. Every field is nullable and stays null when
 * its key is absent.
 */
package com.jalvera.model.base.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DefaultValue(
    @SerializedName("ranges")
    val ranges:String? = null,
    @SerializedName("label")
    val label:String? = null,
    @SerializedName("id")
    val id:String? = null,
    @SerializedName("min")
    val min:Int? = null,
    @SerializedName("max")
    val max:Int? = null
)
