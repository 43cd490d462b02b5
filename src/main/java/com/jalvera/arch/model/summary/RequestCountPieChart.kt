/*
 * Holds one request-count pie chart and flattens it into an Android Parcel and back.
 * CREATOR.createFromParcel must read fields in the order writeToParcel writes them: title, center
 * text, then size-prefixed lists of colors, list items and entries.
 */
package com.jalvera.arch.model.summary

import android.os.Parcel
import android.os.Parcelable

import com.jalvera.arch.ui.view.chart.DefaultPieEntry

data class RequestCountPieChart(
	val title: String,
	val centerText: String,
	val colorList: List<Int>,
	val listItems: ArrayList<RequestCountListItem>,
	@Transient val entries: List<DefaultPieEntry>) : Parcelable {
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(title)
		parcel.writeString(centerText)
		parcel.writeInt(colorList.size)
		colorList.forEach {
			parcel.writeInt(it)
		}
		parcel.writeInt(listItems.size)
		listItems.forEach {
			it.writeToParcel(parcel, 0)
		}
		parcel.writeInt(entries.size)
		// writeParcelable also records each entry's class, so reading needs readParcelable with a
		// class loader, while list items are written bare and rebuilt through their own CREATOR.
		entries.forEach {
			parcel.writeParcelable(it, flags)
		}
	}

	override fun describeContents(): Int = 0

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<RequestCountPieChart> {
			override fun createFromParcel(parcel: Parcel): RequestCountPieChart {
				val title = parcel.readString()!!
				val centerText = parcel.readString()!!
				val colorList = ArrayList<Int>().apply {
					// downTo 1 runs the loop count times, so a count of 3 reads three colors and a
					// count of 0 reads none.
					for (i in parcel.readInt() downTo 1) {
						add(parcel.readInt())
					}
				}
				val listItems = ArrayList<RequestCountListItem>().apply {
					for (i in parcel.readInt() downTo 1) {
						add(RequestCountListItem.CREATOR.createFromParcel(parcel))
					}
				}
				val entries = ArrayList<DefaultPieEntry>().apply {
					for (i in parcel.readInt() downTo 1) {
						add(parcel.readParcelable<DefaultPieEntry>(RequestCountPieChart::class.java.classLoader)!!)
					}
				}
				return RequestCountPieChart(title, centerText, colorList, listItems, entries)
			}

			override fun newArray(size: Int): Array<RequestCountPieChart?> {
				return arrayOfNulls(size)
			}
		}
	}

}
