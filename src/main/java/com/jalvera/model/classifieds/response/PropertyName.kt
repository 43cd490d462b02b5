/*
 * Lists the property group keys a classifieds response can carry, and Gson binds each constant to
 * the JSON string of the same spelling.
 */
package com.jalvera.model.classifieds.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
enum class PropertyName : Parcelable {
    /**
     * Gson yields null for a JSON value matching none of these names.
     */
    @SerializedName("MEET_RATE_FEATURE_GROUP")
    MEET_RATE_FEATURE_GROUP,

    @SerializedName("NOW_RATE_GROUP")
    NOW_RATE_GROUP,

    @SerializedName("RATING_RESULT_INFO_GROUP")
    RATING_RESULT_INFO_GROUP,

    @SerializedName("CALL_RECORDING_PERMISSION_GROUP")
    CALL_RECORDING_PERMISSION_GROUP
}
