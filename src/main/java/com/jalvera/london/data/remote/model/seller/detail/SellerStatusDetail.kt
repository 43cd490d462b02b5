/*
 * Carries a seller status as a parcelable remote model: a type, a title and a step count given as
 * current and total. Each value is nullable and mapped to the JSON key of the same name.
 */
package com.jalvera.london.data.remote.model.seller.detail

import android.os.Parcelable

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SellerStatusDetail(
    @Json(name = "type") val type: SellerStatusType?,
    @Json(name = "title") val title: String?,
    @Json(name = "currentStep") val currentStep: Int?,
    @Json(name = "totalStep") val totalStep: Int?
) : BaseRemoteDataModel(), Parcelable
