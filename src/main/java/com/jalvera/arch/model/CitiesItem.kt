/*
 * Gson model for a city with an id and a title, made parcelable by hand.
 */
package com.jalvera.arch.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CitiesItem(

	@field:SerializedName("id")
	val id: Int? = null,
	@field:SerializedName("title")
	val title: String? = null

) : Parcelable {
	/**
	 * Mirrors writeToParcel: a leading 0 means id was null, otherwise 1 comes before the id. So id
	 * 0 is written as 1 then 0 and stays distinct from null.
	 */
	constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString())

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
		if (id == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(id)
		}
		writeString(title)
	}

	companion object {
		@Suppress("unused")
		@JvmField
		val CREATOR: Parcelable.Creator<CitiesItem> = object : Parcelable.Creator<CitiesItem> {
			override fun createFromParcel(parcel: Parcel): CitiesItem {
				return CitiesItem(parcel)
			}

			override fun newArray(size: Int): Array<CitiesItem?> {
				return arrayOfNulls(size)
			}
		}
	}
}
