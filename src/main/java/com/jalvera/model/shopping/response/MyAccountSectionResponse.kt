/*
 * Combines an optional dialog section, user verification data and a verified flag from one JSON
 * response.
 */
package com.jalvera.model.shopping.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.paris.response.UserVerificationModel
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * The property userVerificationModel maps to the JSON key userVerification, and the null defaults
 * let the class be built with any subset of fields.
 */
@Parcelize
data class MyAccountSectionResponse(
    @SerializedName("myAccountSectionDialog")
    val myAccountSectionDialog: MyAccountSectionDialog? = null,
    @SerializedName("userVerification")
    val userVerificationModel: UserVerificationModel? = null,
    @SerializedName("verified")
    val verified: Boolean? = null
) : Parcelable
