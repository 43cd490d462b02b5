/*
 * Groups a list of item entries under a type, a label and a disabled flag, as Gson parses them.
 */
package com.jalvera.model.brandnewcar.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize can write the nested items list because each element is itself Parcelable.
 */
@Parcelize
data class Auto360NewCarResponseModel(
    @SerializedName("type")
    var type: String?,

    @SerializedName("label")
    var label: String?,

    @SerializedName("disabled")
    var disabled: Boolean?,

    @SerializedName("items")
    var items: List<Auto360NewCarResponseItem>?,

    @SerializedName("onlySingleItemId")
    var onlySingleItemId: Int?
) : Parcelable
