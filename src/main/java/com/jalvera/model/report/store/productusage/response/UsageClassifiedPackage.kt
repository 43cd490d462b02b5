/*
 * Combines the product, user and usage details of one JSON response into a single Parcelable, and
 * each nested object is written into the same parcel.
 */
package com.jalvera.model.report.store.productusage.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UsageClassifiedPackage(
    @SerializedName("productDetail") val productDetail: ProductPackage,
    @SerializedName("userDetail") val userDetail: UserBreakDownPackage,
    @SerializedName("usageDetails") val usageDetails: UsageClassifiedDetailsPackage
) : Parcelable
