/*
 * Wraps a single nullable image string sent under the JSON key "img". @Parcelize generates its
 * Parcelable implementation.
 */
package com.jalvera.arch.model.digitalauthentication

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VerifyIdentityCardData(
    @SerializedName("img") var img: String?
): Parcelable
