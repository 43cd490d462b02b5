/*
 * Combines product detail and usage details parsed from one JSON object.
 */
package com.jalvera.model.report.store.productusage.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Both nested types must also be Parcelable.
 */
@Parcelize
data class ProductDetailPackage(
        @SerializedName("productDetail") val productDetail: ProductPackage,
        @SerializedName("usageDetails") val usageDetails: UsageDetailsPackage
) : Parcelable
