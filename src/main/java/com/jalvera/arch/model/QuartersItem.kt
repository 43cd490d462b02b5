/*
 * Gives a Gson-mapped id and title a hand-written Parcelable form, so instances can be written to
 * and rebuilt from an Android Parcel.
 */
package com.jalvera.arch.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QuartersItem(

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("title")
	val title: String? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A leading 1 marks a present id, a single 0 marks a missing one
		if (id != null) {
			parcel.writeInt(1)
			parcel.writeInt(id)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(title)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<QuartersItem> {
		override fun createFromParcel(parcel: Parcel): QuartersItem {
			// Reads back in write order: the flag, the id only when the flag is nonzero, then the
			// title.
			return QuartersItem(
				if (parcel.readInt() != 0) parcel.readInt() else null,
				parcel.readString(),
			)
		}

		override fun newArray(size: Int): Array<QuartersItem?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		/**
		 * Exposes CREATOR as a static field, which Android looks up by name.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<QuartersItem> = Creator()
	}
}
