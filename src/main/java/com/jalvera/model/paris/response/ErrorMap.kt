/*
 * Maps the JSON key "REQUIRED" to the nullable rEQUIRED property, left null when the key is
 * absent.
 */
package com.jalvera.model.paris.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class ErrorMap(
    @SerializedName("REQUIRED")
    val rEQUIRED: REQUIRED?
) : Parcelable
