/*
 * Pairs a key with its text; with no defaults, decoding fails unless both are present.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class UserActionInfo(
    val key: String,
    val text: String
) : Parcelable
