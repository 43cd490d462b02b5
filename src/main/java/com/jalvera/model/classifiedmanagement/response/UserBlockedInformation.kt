/*
 * Holds a user's blocked flag together with box and popup text, read from JSON through Gson names
 * and passable between Android components as a Parcelable.
 */
package com.jalvera.model.classifiedmanagement.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every value is nullable, so a null blocked must be handled apart from false.
 */
@Parcelize
data class UserBlockedInformation(
  @SerializedName("boxInfo")
  @Expose
  var boxInfo: String? = null,
  @SerializedName("popupInfo")
  @Expose
  var popupInfo: String? = null,
  @SerializedName("blocked")
  @Expose
  var blocked: Boolean? = null
) : Parcelable
