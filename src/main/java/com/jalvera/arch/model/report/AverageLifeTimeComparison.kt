/*
 * Holds a rate and a status, both optional strings, mapped by Gson from the named JSON keys and
 * made Parcelable so it can be passed between Android components.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AverageLifeTimeComparison(

	@SerializedName("rate")
	val rate: String?,

	@SerializedName("status")
	val status: String?
) : Parcelable {

	/**
	 * writeString accepts null, so no presence flags are needed; createFromParcel must read the
	 * two strings back in this same order.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(rate)
		parcel.writeString(status)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<AverageLifeTimeComparison> = object : Parcelable.Creator<AverageLifeTimeComparison> {
			override fun createFromParcel(input: Parcel): AverageLifeTimeComparison {
				return AverageLifeTimeComparison(
					input.readString(),
					input.readString())
			}

			override fun newArray(size: Int): Array<AverageLifeTimeComparison?> {
				return arrayOfNulls(size)
			}
		}
	}
}
