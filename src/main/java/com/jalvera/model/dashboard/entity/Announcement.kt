/*
 * A dashboard announcement as Gson fills it from the keys in its annotations, made Parcelable by
 * hand. The Parcel constructor reads five strings and then the two nullable values in the order
 * writeToParcel writes them, so any change to one side has to be made on the other.
 */
package com.jalvera.model.dashboard.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Announcement(

		@field:SerializedName("label")
	val label: String? = null,

		@field:SerializedName("dashboardImageUrl")
	val dashboardImageUrl: String? = null,

		@field:SerializedName("popupImageUrl")
	val popupImageUrl: String? = null,

		@field:SerializedName("mobileImageUrl")
	val mobileImageUrl: String? = null,

		@field:SerializedName("imageRedirectUrl")
	val imageRedirectUrl: String? = null,

		@field:SerializedName("newAnnouncement")
	val newAnnouncement: Boolean? = null,

		@field:SerializedName("id")
	val id: Int? = null
) : Parcelable {

	/**
	 * readValue reads the type tag that writeValue wrote, so a null newAnnouncement or id comes
	 * back as null, and as? turns any other type into null instead of failing.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Int::class.java.classLoader) as? Int
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(label)
		parcel.writeString(dashboardImageUrl)
		parcel.writeString(popupImageUrl)
		parcel.writeString(mobileImageUrl)
		parcel.writeString(imageRedirectUrl)
		// writeValue is used rather than a plain int or byte write so that null survives and
		// readValue can check the type.
		parcel.writeValue(newAnnouncement)
		parcel.writeValue(id)
	}

	/**
	 * 0 means no file descriptors among the contents.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Named CREATOR so the class exposes the static CREATOR field that Android reads when
	 * unparcelling.
	 */
	companion object CREATOR : Parcelable.Creator<Announcement> {
		override fun createFromParcel(parcel: Parcel): Announcement {
			return Announcement(parcel)
		}

		override fun newArray(size: Int): Array<Announcement?> {
			return arrayOfNulls(size)
		}
	}
}
