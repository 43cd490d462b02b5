/*
 * Maps a classified listing's JSON block into a parcelable holder, with nullable title,
 * description, image URL and shortName strings next to a numeric price and id.
 */
package com.jalvera.model.deposit.senddeposit.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendDepositClassifiedInformationSection(
    @SerializedName("title")
    var title: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("imageUrl")
    var imageUrl: String?,
    @SerializedName("price")
    var price: Double,
    @SerializedName("id")
    var id: Int,
    @SerializedName("shortName")
    var shortName: String?) : Parcelable
