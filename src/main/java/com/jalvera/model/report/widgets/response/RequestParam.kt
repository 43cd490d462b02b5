/*
 * Parcelable request parameters that Gson maps to the interval and reportedUserId keys;
 * reportedUserId may be null.
 */
package com.jalvera.model.report.widgets.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestParam(
    @SerializedName("interval")
    val interval: String,
    @SerializedName("reportedUserId")
    val reportedUserId: String?
) : Parcelable
