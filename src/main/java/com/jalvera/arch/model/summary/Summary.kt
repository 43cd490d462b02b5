/*
 * Wraps the list of report fields under the JSON key reports and parcels it as a count followed by
 * each field, written by its own writeToParcel.
 */
package com.jalvera.arch.model.summary

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Summary(@SerializedName("reports") val reports: ArrayList<ReportField>) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(reports.size)
		reports.forEach {
			it.writeToParcel(parcel, 0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Summary> {
		override fun createFromParcel(parcel: Parcel): Summary {
			val reports = ArrayList<ReportField>().apply {
				// Reads as many ReportField entries as the count says, so a count of 0 yields an
				// empty list.
				for (i in parcel.readInt() downTo 1) {
					add(ReportField.CREATOR.createFromParcel(parcel))
				}
			}
			return Summary(reports)
		}

		override fun newArray(size: Int): Array<Summary?> {
			return arrayOfNulls(size)
		}
	}
}
