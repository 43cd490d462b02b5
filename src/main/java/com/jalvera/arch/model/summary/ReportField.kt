/*
 * Describes one report entry with an order, an optional ReportType and an optional nested Report,
 * mapped by Gson and carried as a Parcelable. Each nullable field is written after a 1 or 0 flag
 * that the Parcel constructor checks before reading the value.
 */
package com.jalvera.arch.model.summary

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReportField(
    @field:SerializedName("order")
    val order: Int,
    @field:SerializedName("type")
    var type: ReportType? = ReportType.UNEXPECTED_TYPE,
    @field:SerializedName("report")
    val report: Report?
) : Parcelable {

    companion object {

        /**
         * The constant CREATOR.
         */
        @JvmField
        val CREATOR = Creator()
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let { if (it != 0) ReportType.valueOf(parcel.readString()!!) else null },
        parcel.readInt().let { if (it != 0) Report.CREATOR.createFromParcel(parcel) else null }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(order)
        type?.let {
            dest.writeInt(1)
            dest.writeString(type?.name)
        } ?: dest.writeInt(0)

        report?.let {
            dest.writeInt(1)
            // The nested Report is written inline, so Report.CREATOR must consume exactly what
            // this writes before later fields are read.
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReportField> {
        override fun createFromParcel(parcel: Parcel): ReportField {
            return ReportField(parcel)
        }

        override fun newArray(size: Int): Array<ReportField?> {
            return arrayOfNulls(size)
        }
    }
}
