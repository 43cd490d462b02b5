/*
 * Carries a social sign-in request whose JSON keys come from the annotations and whose parcel code
 * Parcelize generates. Every property defaults to null, so a caller sets only what a given sign-in
 * needs.
 */
package com.jalvera.model.account.base.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialMediaSignInRequest(
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("uniqTrackId")
    val uniqTrackId: String? = null,
    @SerializedName("userSignInStrategy")
    val userSignInStrategy: UserSignInStrategy? = null,
    @SerializedName("user")
    val user: SocialMediaSignInUser? = null,
    @SerializedName("operationStrategy")
    val operationStrategy: UserOperationStrategy? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
}
