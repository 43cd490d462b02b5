/*
 * Town id and title that Gson reads from JSON and that can be sent through a Parcel. On the
 * Parcel, a flag int comes before the id so that a null id survives the round trip.
 */
package com.jalvera.arch.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TownsItem(
	@field:SerializedName("id") val id: Int? = null,
	@field:SerializedName("title") val title: String? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A leading 1 marks a present id, 0 marks null
		id?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: parcel.writeInt(0)
		parcel.writeString(title)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<TownsItem> {
		override fun createFromParcel(parcel: Parcel): TownsItem {
			// Reads the flag first. For example, 1 followed by 34 yields id 34, while a 0 yields
			// null without reading an id. The title is read last.
			return TownsItem(if (parcel.readInt() != 0) parcel.readInt() else null, parcel.readString())
		}

		override fun newArray(size: Int): Array<TownsItem?> {
			return arrayOfNulls(size)
		}
	}
}
