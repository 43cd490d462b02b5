/*
 * Pairs a promotion id with a project packet type string, both nullable vars defaulting to null,
 * serialized by Gson and parcelable.
 */
package com.jalvera.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultipleDopingPromotionProjectPacketTypes(
    @SerializedName("promotionId")
    var promotionId: Int? = null,

    @SerializedName("projectPacketType")
    var projectPacketType: String? = null
):Parcelable
