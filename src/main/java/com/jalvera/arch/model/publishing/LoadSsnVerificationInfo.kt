/*
 * Holds an optional flow description, mobile phone number, social security number, success text,
 * user id, name and surname, filled by Gson from the JSON keys named in the annotations and made
 * Parcelable so it can be passed between Android components. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Each nullable non-string
 * field is preceded by an int presence flag, while the strings are written directly because Parcel
 * strings can carry null.
 */
package com.jalvera.arch.model.publishing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoadSsnVerificationInfo(

		@SerializedName("flowDescriptions")
		val flowDescription: FlowDescriptions?,

		@SerializedName("mobilePhoneNumber")
		val mobilePhoneNumber: String?,

		@SerializedName("socialSecurityNumber")
		val socialSecurityNumber: Long?,

		@SerializedName("successDescription")
		val successDescription: String?,

		@SerializedName("userId")
		val userId: Int?,

		@SerializedName("userName")
		val userName: String?,

		@SerializedName("userSurname")
		val userSurname: String?
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A 1 flag followed by the nested object, or a lone 0, tells the reader whether to call
		// FlowDescriptions.CREATOR; that creator must read back exactly what
		// FlowDescriptions.writeToParcel writes here.
		if (flowDescription != null) {
			parcel.writeInt(1)
			flowDescription.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(mobilePhoneNumber)
		// Primitive writes cannot take null, so the Long is guarded by a flag: a present value
		// writes an int and a long, an absent one writes only the int 0.
		if (socialSecurityNumber != null) {
			parcel.writeInt(1)
			parcel.writeLong(socialSecurityNumber)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(successDescription)
		if (userId != null) {
			parcel.writeInt(1)
			parcel.writeInt(userId)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(userName)
		parcel.writeString(userSurname)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<LoadSsnVerificationInfo> = object : Parcelable.Creator<LoadSsnVerificationInfo> {
			override fun createFromParcel(input: Parcel): LoadSsnVerificationInfo {
				// Arguments are read in constructor order, which mirrors writeToParcel; a flag of
				// 0 yields null and consumes nothing more, so reordering either side would shift
				// every later read.
				return LoadSsnVerificationInfo(
						if (input.readInt() != 0) FlowDescriptions.CREATOR.createFromParcel(input) else null,
						input.readString(),
						if (input.readInt() != 0) input.readLong() else null,
						input.readString(),
						if (input.readInt() != 0) input.readInt() else null,
						input.readString(),
						input.readString())
			}

			override fun newArray(size: Int): Array<LoadSsnVerificationInfo?> {
				return arrayOfNulls(size)
			}
		}
	}
}
