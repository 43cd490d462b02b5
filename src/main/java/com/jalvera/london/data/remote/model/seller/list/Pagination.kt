/*
 * Carries paging data from a JSON response: position (offset, page), page size and totals, and
 * whether neighbouring pages exist; every field is nullable and defaults to null, so any may be
 * absent.
 */
package com.jalvera.london.data.remote.model.seller.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pagination(
    @Json(name = "offset")
    val offset: Int? = null,
    @Json(name = "hasNextPage")
    val hasNextPage: Boolean? = null,
    @Json(name = "totalPages")
    val totalPages: Int? = null,
    @Json(name = "pageSize")
    val pageSize: Int? = null,
    @Json(name = "hasPreviousPage")
    val hasPreviousPage: Boolean? = null,
    @Json(name = "page")
    val page: Int? = null,
    @Json(name = "totalElements")
    val totalElements: Int? = null
)
