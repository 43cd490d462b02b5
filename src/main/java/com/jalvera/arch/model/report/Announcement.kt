/*
 * Describes one announcement with its image URLs, title, link, dates and sized image variants with
 * hover counterparts, mapped by Gson from the named JSON keys and made Parcelable for passing
 * between Android components. Every field is non-null, so writeToParcel writes each value in
 * declaration order and createFromParcel reads them back in that same order. getAnnouncementDate
 * turns the raw date string into display text through DateUtils.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.arch.util.formatter.DateUtils

data class Announcement(

	@SerializedName("id")
	val id: Int,

	@SerializedName("dashboardImageUrl")
	val dashboardImageUrl: String,

	@SerializedName("popupImageUrl")
	val popupImageUrl: String,

	@SerializedName("mobileImageUrl")
	val mobileImageUrl: String,

	@SerializedName("imageRedirectUrl")
	val imageRedirectUrl: String,

	@SerializedName("newAnnouncement")
	val newAnnouncement: Boolean,

	@SerializedName("title")
	val title: String,

	@SerializedName("link")
	val link: String,

	@SerializedName("date")
	val date: String,

	@SerializedName("startDate")
	val startDate: String,

	@SerializedName("xlarge")
	val xlarge: String,

	@SerializedName("xlargeHover")
	val xlargeHover: String,

	@SerializedName("large")
	val large: String,

	@SerializedName("largeHover")
	val largeHover: String,

	@SerializedName("medium")
	val medium: String,

	@SerializedName("mediumHover")
	val mediumHover: String
) : Parcelable {

	/**
	 * The pattern gives two-digit day and month and a four-digit year separated by dots, then a
	 * literal " - " quoted so its characters are not taken as pattern letters, then 24-hour hours
	 * and minutes.
	 */
	fun getAnnouncementDate(): String = DateUtils.formatIsoWithPattern(date, "dd.MM.yyyy' - 'HH:mm")

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(dashboardImageUrl)
		parcel.writeString(popupImageUrl)
		parcel.writeString(mobileImageUrl)
		parcel.writeString(imageRedirectUrl)
		// The boolean travels as the int 1 or 0, and createFromParcel treats any non-zero value as
		// true.
		parcel.writeInt(if (newAnnouncement) 1 else 0)
		parcel.writeString(title)
		parcel.writeString(link)
		parcel.writeString(date)
		parcel.writeString(startDate)
		parcel.writeString(xlarge)
		parcel.writeString(xlargeHover)
		parcel.writeString(large)
		parcel.writeString(largeHover)
		parcel.writeString(medium)
		parcel.writeString(mediumHover)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Announcement> = object : Parcelable.Creator<Announcement> {
			override fun createFromParcel(input: Parcel): Announcement {
				// Each !! asserts the string is present; writeToParcel only writes non-null values
				// so this holds for parcels it produced, but a null string read here throws
				// NullPointerException.
				return Announcement(
					input.readInt(),
					input.readString()!!,
					input.readString()!!,
					input.readString()!!,
					input.readString()!!,
					input.readInt() != 0,
					input.readString()!!,
					input.readString()!!,
					input.readString()!!,
					input.readString()!!,
					input.readString()!!,
					input.readString()!!,
					input.readString()!!,
					input.readString()!!,
					input.readString()!!,
					input.readString()!!)
			}

			override fun newArray(size: Int): Array<Announcement?> {
				return arrayOfNulls(size)
			}
		}
	}
}
