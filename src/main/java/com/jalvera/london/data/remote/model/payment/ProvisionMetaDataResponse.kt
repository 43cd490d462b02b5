/*
 * Models auction payment metadata that Moshi maps from JSON and that Android can pass between
 * components as a Parcelable.
 */
package com.jalvera.london.data.remote.model.payment

import android.os.Parcelable

import com.jalvera.core.data.remote.model.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * All four fields are nullable, so a key missing from the JSON just leaves its field null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ProvisionMetaDataResponse(
    @Json(name = "auctionId")
    val auctionId: Long?,
    @Json(name = "detail")
    val detail: String?,
    @Json(name = "plateNumber")
    val plateNumber: String?,
    @Json(name = "total")
    val total: Double?
) : BaseResponse(), Parcelable
