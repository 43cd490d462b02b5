/*
 * Holds an optional brand id and model id that Gson writes under keys of the same names and that
 * can be passed as a Parcelable.
 */
package com.jalvera.model.brandnewcar.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Auto360NewCarRequestModel(
    @SerializedName("brandId")
    var brandId: Int? = null,

    @SerializedName("modelId")
    var modelId: Int? = null
) : Parcelable
