/*
 * Describes one store member parsed by Gson: numeric id, name, status, email and profile picture
 * URL.
 */
package com.jalvera.model.account.store.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each SerializedName matches its property name, so JSON keys equal these names.
 */
@Parcelize
data class StoreUser(
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("profilePictureUrl")
    val profilePictureUrl: String
) : Parcelable
