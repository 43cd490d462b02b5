/*
 * Holds the error fields of a favorite-notification check as Gson maps them from JSON, and can be
 * passed through parcels.
 */
package com.jalvera.arch.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates writeToParcel and CREATOR from the constructor properties.
 */
@Parcelize
data class CheckFavoriteNotificationError(
	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("clientMessage")
	val clientMessage: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("trace")
	val trace: String? = null
) : Parcelable
