/*
 * Pairs sale and rent request counts, read from the JSON keys SALE and RENT, with the pie charts
 * built for them and a flag for when all data is empty. Writing and reading go field by field in
 * the same order, and each nested object parcels itself into the shared Parcel.
 */
package com.jalvera.arch.model.summary

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SaleAndRentCount(
	@SerializedName("SALE") val sale: RequestCount,
	@SerializedName("RENT") val rent: RequestCount,
	var pieChars: ArrayList<RequestCountPieChart>,
	var emptyAllData: Boolean) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		sale.writeToParcel(parcel,0)
		rent.writeToParcel(parcel,0)
		parcel.writeInt(pieChars.size)
		pieChars.forEach {
			it.writeToParcel(parcel, 0)
		}
		// The flag is stored as 1 or 0, and the reader treats any nonzero int as true.
		parcel.writeInt(if (emptyAllData) 1 else 0)
	}

	override fun describeContents(): Int = 0

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<SaleAndRentCount> {
			override fun createFromParcel(parcel: Parcel): SaleAndRentCount {
				val sale = RequestCount.CREATOR.createFromParcel(parcel)
				val rent = RequestCount.CREATOR.createFromParcel(parcel)
				val pieChars = ArrayList<RequestCountPieChart>().apply {
					for (i in parcel.readInt() downTo 1) {
						add(RequestCountPieChart.CREATOR.createFromParcel(parcel))
					}
				}
				val emptyAllData = parcel.readInt() != 0
				return SaleAndRentCount(sale, rent, pieChars, emptyAllData)
			}

			override fun newArray(size: Int): Array<SaleAndRentCount?> {
				return arrayOfNulls(size)
			}
		}
	}


}
