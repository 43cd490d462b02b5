/*
 * Holds one town record from the remote API, nesting its parent ExpertiseCity so one decoded
 * object carries both; all fields are nullable, and Moshi and Parcelable support let it be parsed
 * and passed between components.
 */
package com.jalvera.london.data.remote.model.otobid.response

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ExpertiseTown(
        @Json(name = "id")
        val id: Int?,
        @Json(name = "name")
        val name: String?,
        @Json(name = "displayOrder")
        val displayOrder: Int?,
        @Json(name = "sortOrder")
        val sortOrder: Int?,
        @Json(name = "status")
        val status: String?,
        @Json(name = "city")
        val city: ExpertiseCity?
) : BaseRemoteDataModel(), Parcelable
