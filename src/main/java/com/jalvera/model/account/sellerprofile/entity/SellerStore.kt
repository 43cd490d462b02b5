/*
 * Maps a seller's store JSON object through Gson and lets it move between Android components as a
 * Parcelable.
 */
package com.jalvera.model.account.sellerprofile.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key showBadge fills the isShowBadge property, not a property named showBadge.
 */
@Parcelize
data class SellerStore(
    @SerializedName("logo")
    var logo: String?,
    @SerializedName("id")
    var id: Int,
    @SerializedName("isMaltaStore")
    var isMaltaStore: Boolean,
    @SerializedName("showBadge")
    var isShowBadge:Boolean,
    @SerializedName("description")
    var description: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("name")
    var name: String?
) : Parcelable
