/*
 * Carries the share channel, classified id and sharing user id as nullable vars defaulting to
 * null, serialized by Gson and parcelable.
 */
package com.jalvera.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassifiedShareEdrRequest(
    @SerializedName("shareChannelType")
    var shareChannelType: String? = null,

    @SerializedName("classifiedId")
    var classifiedId: Long? = null,

    @SerializedName("sharingUserId")
    var sharingUserId: Long? = null,

    ) : Parcelable
