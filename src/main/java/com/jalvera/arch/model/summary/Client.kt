/*
 * Describes a client with an optional id and an optional classified count, and writes a presence
 * flag before each nullable int in the parcel.
 */
package com.jalvera.arch.model.summary

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Client(
	@SerializedName("clientId")
	val clientId: Int?,
	@SerializedName("clientName")
	val clientName: String,
	@SerializedName("classifiedCount")
	val classifiedCount: Int?
) : Parcelable {
	/**
	 * For each nullable int, a flag is read first and the value only when the flag is nonzero; a
	 * null clientId was written as a single 0, so no value is consumed for it.
	 */
	constructor(parcel: Parcel) : this(
		parcel.run { if (readInt() != 0) readInt() else null },
		parcel.readString()!!,
		parcel.run { if (readInt() != 0) readInt() else null }) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		clientId?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: parcel.writeInt(0)

		parcel.writeString(clientName)

		classifiedCount?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: parcel.writeInt(0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Client> {
		override fun createFromParcel(parcel: Parcel): Client {
			return Client(parcel)
		}

		override fun newArray(size: Int): Array<Client?> {
			return arrayOfNulls(size)
		}
	}
}
