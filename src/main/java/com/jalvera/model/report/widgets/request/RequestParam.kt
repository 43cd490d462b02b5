/*
 * Parcelable request parameters with a required interval and an optional reported user id, both
 * mapped by Gson.
 */
package com.jalvera.model.report.widgets.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestParam(
  @SerializedName("interval")
  val interval: String,
  @SerializedName("reportedUserId")
  val reportedUserId: String?,
) : Parcelable
