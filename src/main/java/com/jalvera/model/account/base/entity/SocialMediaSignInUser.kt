/*
 * Holds a social sign-in user's optional name and email, mapped to JSON by the annotated keys and
 * parcelled by Parcelize, with each field defaulting to null.
 */
package com.jalvera.model.account.base.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialMediaSignInUser(
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("email")
    val email: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
}
