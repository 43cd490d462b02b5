/*
 * Describes a user read from JSON through Gson, with every field nullable, and can be passed in a
 * Parcel between Android components.
 */
package com.jalvera.model.report.filter.competitoranalysis.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * currentUser is a nullable Boolean, so callers must treat null apart from false.
 */
@Parcelize
data class User(
    @SerializedName("currentUser")
    val currentUser: Boolean?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("profilePictureUrl")
    val profilePictureUrl: String?,
    @SerializedName("userId")
    val userId: Int?,
    @SerializedName("username")
    val username: String?
) : Parcelable
