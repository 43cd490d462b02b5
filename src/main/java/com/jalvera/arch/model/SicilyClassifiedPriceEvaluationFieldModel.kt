/*
 * Holds a price string and its label. Gson reads it from JSON, and it can be passed between
 * Android components as a Parcelable.
 */
package com.jalvera.arch.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SicilyClassifiedPriceEvaluationFieldModel(
	@field:SerializedName("price") val price: String? = null,
	@field:SerializedName("label") val label: String? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(price)
		parcel.writeString(label)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SicilyClassifiedPriceEvaluationFieldModel> {
		override fun createFromParcel(parcel: Parcel): SicilyClassifiedPriceEvaluationFieldModel {
			// Reads price first and then label, the same order writeToParcel writes them. Changing
			// the order on only one side would swap the two values.
			return SicilyClassifiedPriceEvaluationFieldModel(parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<SicilyClassifiedPriceEvaluationFieldModel?> {
			return arrayOfNulls(size)
		}
	}
}
