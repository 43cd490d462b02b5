/*
 * Parcelable pair of counts, filled by Gson from the upper-case JSON keys SALE and RENT.
 */
package com.jalvera.model.report.widgets.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassifiedCount(
  @SerializedName("SALE")
  val sale: Int,
  @SerializedName("RENT")
  val rent: Int,
) : Parcelable
