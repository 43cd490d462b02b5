/*
 * Wraps one nullable image URL as serializable, parcelable data, with @Keep retaining the class
 * under code shrinking.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Keep
@Parcelize
data class UserProfileImage(val url: String?) : Parcelable
