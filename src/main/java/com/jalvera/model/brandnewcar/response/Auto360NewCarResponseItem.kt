/*
 * Models one entry of a response list, read by Gson and passed as a Parcelable.
 */
package com.jalvera.model.brandnewcar.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so an absent JSON key leaves it null.
 */
@Parcelize
data class Auto360NewCarResponseItem(
    @SerializedName("id")
    var id: String?,

    @SerializedName("text")
    var text: String?,

    @SerializedName("selected")
    var selected: Boolean?,

    @SerializedName("sortOrder")
    var sortOrder: Int?
) : Parcelable
