/*
 * Holds one extra attribute (id, section, name and a mutable selected flag) so it can be read from
 * JSON, serialized and passed as a Parcelable.
 */
package com.jalvera.london.data.remote.model.otobid.response

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so a key missing from the payload leaves that field null.
 */
@Serializable
@Parcelize
@JsonClass(generateAdapter = true)
data class ExtraAttribute(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "sectionName")
    val sectionName: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "selected")
    var selected: Boolean?
) : BaseRemoteDataModel(), Parcelable
