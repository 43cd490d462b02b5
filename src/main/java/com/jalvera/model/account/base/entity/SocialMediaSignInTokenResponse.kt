/*
 * Holds a social sign-in token response for JSON and parcels. subId and email must be given at
 * construction, while firstName and lastName are nullable and can be reassigned later.
 */
package com.jalvera.model.account.base.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialMediaSignInTokenResponse(
    @SerializedName("subId")
    val subId: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("firstName")
    var firstName: String?,
    @SerializedName("lastName")
    var lastName: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
}
