/*
 * Request body pairing a user id with bill content as an image string and a pdf string, which Gson
 * writes under the SerializedName keys.
 */
package com.jalvera.model.realestateoffice.entity.digitalauthentication

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyBillRequest(

    @SerializedName("userId")
    var userId: Long? = null,

    @SerializedName("image")
    var image: String? = null,

    @SerializedName("pdf")
    var pdf: String? = null

) : Parcelable
