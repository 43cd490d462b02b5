/*
 * Holds four nullable values that Moshi reads from JSON, and can be passed as a Parcelable.
 */
package com.jalvera.london.ui.data

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The JSON key "tryRemainingTimeSeconds" maps to the property remainingTimeSeconds.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class UserVerificationInitResponse(
    @Json(name = "stateId")
    val stateId: String?,
    @Json(name = "remainingTryCount")
    val remainingTryCount: Int?,
    @Json(name = "tryRemainingTimeSeconds")
    val remainingTimeSeconds: Long?,
    @Json(name = "dialogText")
    val dialogText: String?
) : BaseRemoteDataModel(), Parcelable
