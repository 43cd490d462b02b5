/*
 * Pairs a preference key with a username, both nullable; UserNameView compares preference and
 * returns username.
 */
package com.jalvera.model.account.base.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserNameViewOption(
    @SerializedName("preference") val preference: String?,
    @SerializedName("username") val username: String?
):Parcelable
