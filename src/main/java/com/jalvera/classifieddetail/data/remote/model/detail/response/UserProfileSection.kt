/*
 * Holds a user's name, sign-up time and profile images for decoding and parcelable transfer.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Name and sign-up time have no defaults, so decoding fails without them; images may be null or
 * contain nulls.
 */
@Serializable
@Keep
@Parcelize
data class UserProfileSection(
    val nameSurname: String,
    val dateSignUp: Long,
    val images: List<UserProfileImage?>?
) : Parcelable
