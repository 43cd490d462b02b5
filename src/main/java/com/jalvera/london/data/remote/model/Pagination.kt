/*
 * Holds the paging metadata returned by the API. Every field is nullable, so a missing key
 * deserializes to null instead of failing. Parcelize lets the metadata travel in Android bundles.
 */
package com.jalvera.london.data.remote.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Pagination(
    @Json(name = "hasNextPage") val hasNextPage: Boolean?,
    @Json(name = "hasPreviousPage") val hasPreviousPage: Boolean?,
    @Json(name = "invalidPage") val invalidPage: Boolean?,
    @Json(name = "page") val page: Int?,
    @Json(name = "pageSize") val pageSize: Int?,
    @Json(name = "totalElements") val totalElements: Int?,
    @Json(name = "totalPages") val totalPages: Int?
) : Parcelable
