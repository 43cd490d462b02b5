/*
 * Holds the phoneCallId a response returns, left null when the JSON lacks that key.
 */
package com.jalvera.arch.model.estateproject.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneCallResponse(
    @SerializedName("phoneCallId")
    var phoneCallId: Long? = null
) : Parcelable
