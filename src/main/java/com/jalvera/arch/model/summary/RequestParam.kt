/*
 * Carries the interval and an optional reported user id as request parameters, named for Gson by
 * SerializedName, and parcels them as two strings in a fixed order.
 */
package com.jalvera.arch.model.summary

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RequestParam(
	@SerializedName("interval") val interval: String,
	@SerializedName("reportedUserId") val reportedUserId: String?
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(interval)
		parcel.writeString(reportedUserId)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up.
	 */
	companion object CREATOR : Parcelable.Creator<RequestParam> {
		override fun createFromParcel(parcel: Parcel): RequestParam {
			val interval = parcel.readString()!!
			val reportedUserId = parcel.readString()
			return RequestParam(interval, reportedUserId)
		}

		override fun newArray(size: Int): Array<RequestParam?> {
			return arrayOfNulls(size)
		}
	}

}
