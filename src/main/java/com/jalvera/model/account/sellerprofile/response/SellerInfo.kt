/*
 * Carries a seller's profile details read from a JSON response, and is parcelable so it can be
 * passed between Android components.
 */
package com.jalvera.model.account.sellerprofile.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.account.sellerprofile.entity.SellerInfoValidationObject
import kotlinx.parcelize.Parcelize

/**
 * Callers of the constructor must give the first five fields; score, transactionCount and
 * ecommerceRegulation are null when the constructor call leaves them out.
 */
@Parcelize
data class SellerInfo(
    @SerializedName("firstname")
    var firstname: String?,
    @SerializedName("lastname")
    var lastname: String?,
    @SerializedName("username")
    var username: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("registrationDate")
    var registrationDate: String?,
    @SerializedName("score")
    var score: Double? = null,
    @SerializedName("transactionCount")
    var transactionCount: Int? = null,
    @SerializedName("ecommerceRegulation")
    var ecommerceRegulation: SellerInfoValidationObject? = null
) : Parcelable
