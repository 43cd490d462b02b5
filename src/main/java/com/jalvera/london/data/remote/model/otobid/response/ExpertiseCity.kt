/*
 * Holds one city record from the remote API, with every field nullable so absent keys decode to
 * null; Moshi, kotlinx.serialization and Parcelable support let the same object be parsed,
 * serialized and passed between Android components.
 */
package com.jalvera.london.data.remote.model.otobid.response

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Parcelize
@Serializable
data class ExpertiseCity(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "tag")
    val tag: String?,
    @Json(name = "displayOrder")
    val displayOrder: Int?,
    @Json(name = "sortOrder")
    val sortOrder: Int?,
    @Json(name = "status")
    val status: String?
) : BaseRemoteDataModel(), Parcelable
