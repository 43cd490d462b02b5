/*
 * Carries a sealed auction's single nullable price as a parcelable remote model mapped to the JSON
 * key price.
 */
package com.jalvera.london.data.remote.model.seller.detail

import android.os.Parcelable

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SellerSealedAuctionParam(
    @Json(name = "price") val price: Long?
) : BaseRemoteDataModel(), Parcelable
