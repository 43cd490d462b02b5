/*
 * Holds five read-only nullable strings for an event, serialized by Gson and parcelable.
 */
package com.jalvera.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every argument must be passed because none has a default, and uniqueTrackId is written under the
 * JSON key uniqTrackId.
 */
@Parcelize
data class ForceUpdateInfoEdrRequest(
    @SerializedName("requiredActionId")
    val requiredActionId: String?,

    @SerializedName("uniqTrackId")
    val uniqueTrackId: String?,

    @SerializedName("action")
    val action: String?,

    @SerializedName("page")
    val page: String?,

    @SerializedName("pageSource")
    val pageSource: String?,
) : Parcelable
