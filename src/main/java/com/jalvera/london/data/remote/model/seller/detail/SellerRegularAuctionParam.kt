/*
 * Carries a regular auction's start price, minimum sales price and invoice type as a parcelable
 * remote model, each value nullable and read from and written to JSON.
 */
package com.jalvera.london.data.remote.model.seller.detail

import android.os.Parcelable

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * Each JSON key name matches its property name exactly.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SellerRegularAuctionParam(
    @Json(name = "startPrice") val startPrice: Long?,
    @Json(name = "minSalesPrice") val minSalesPrice: Long?,
    @Json(name = "invoiceType") val invoiceType: String?
) : BaseRemoteDataModel(), Parcelable
