/*
 * Bundles a product name, its pie chart entries and the chart's center text so the whole set can
 * travel in a Parcel.
 */
package com.jalvera.arch.model.summary

import android.os.Parcel
import android.os.Parcelable

import com.jalvera.arch.ui.view.chart.DefaultPieEntry

data class ClassifiedUsage(
        val productName: String,
        @Transient
        val pieEntryList: MutableList<DefaultPieEntry>,
        val centerText: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            mutableListOf<DefaultPieEntry>().apply {
                // The range bound is read only once, so the entry count is taken before any entry
                // is read; it must equal the size written by writeToParcel, and a null entry fails
                // the assertion.
                for (i in 0 until parcel.readInt()) {
                    add(parcel.readParcelable<DefaultPieEntry>(ClassifiedUsage::class.java.classLoader)!!)
                }
            },
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productName)
        parcel.writeInt(pieEntryList.size)
        pieEntryList.forEach {
            parcel.writeParcelable(it, flags)
        }

        parcel.writeString(centerText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClassifiedUsage> {
        override fun createFromParcel(parcel: Parcel): ClassifiedUsage {
            return ClassifiedUsage(parcel)
        }

        override fun newArray(size: Int): Array<ClassifiedUsage?> {
            return arrayOfNulls(size)
        }
    }
}
