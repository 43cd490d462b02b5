/*
 * Holds the two-factor code check result as Gson reads it from JSON. Every field is nullable and
 * defaults to null, so a key missing from the reply stays null instead of being given a false or
 * empty value.
 */
package com.jalvera.model.account.twofactorauth.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each SerializedName repeats its property name, so the JSON keys stay fixed even if the
 * properties are renamed or minified.
 */
@Parcelize
data class TwoFactorCodeVerificationResponse(
    @SerializedName("userVerificationMethod")
    val userVerificationMethod: String? = null,
    @SerializedName("codeVerified")
    val codeVerified: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("pendingVerification")
    val pendingVerification: Boolean? = null
) : Parcelable
