/*
 * Wraps a page of created reports together with its paging data, for Gson parsing and Parcelable
 * transfer.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CreatedReportsResponse constructor(

    @SerializedName("reports")
    val reports: ArrayList<CreatedReportsItem>,

    @SerializedName("paging")
    val paging: com.jalvera.arch.model.report.CreatedReportPage

) : Parcelable {

    // The item count is written first, followed by the items themselves
    constructor(parcel: Parcel) : this(parcel.readInt().let { size ->
        ArrayList<CreatedReportsItem>(size).apply {
            // For a written size of 3, three items are read back to back before the paging object,
            // so each item must consume exactly what it wrote.
            repeat(size) {
                add(CreatedReportsItem.CREATOR.createFromParcel(parcel))
            }
        }
    }, com.jalvera.arch.model.report.CreatedReportPage.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reports.size)

        for (report in reports) {
            report.writeToParcel(parcel, 0)
        }
        // Paging is written after all the reports because the constructor reads it only once the
        // list is rebuilt.
        paging.writeToParcel(parcel, 0);
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreatedReportsResponse> {
        override fun createFromParcel(parcel: Parcel): CreatedReportsResponse {
            return CreatedReportsResponse(parcel)
        }

        override fun newArray(size: Int): Array<CreatedReportsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
