/*
 * Parcelable holder that Gson fills with a classified id, a maximum-image warning message and a
 * requiresAction flag. Missing keys stay null.
 */
package com.jalvera.model.publishing.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoLimitObject(
        @SerializedName("classifiedId") val id: String? = null,
        @SerializedName("classifiedMaxImageLimitWarningMessage") val message: String? = null,
        @SerializedName("requiresAction") val requiresAction: Boolean? = null
) : Parcelable
