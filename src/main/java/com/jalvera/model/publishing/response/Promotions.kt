/*
 * A parcelable pair of a promotion name and its expiry date-time, both non-null strings read from
 * same-named JSON keys.
 */
package com.jalvera.model.publishing.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Promotions(
    @SerializedName("name")
    val name: String,
    @SerializedName("expiryDateTime")
    val expiryDateTime: String
) : Parcelable
