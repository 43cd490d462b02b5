/*
 * Holds the parameters of a report request. Gson serializes it under the annotated keys, and it
 * travels between Android components as a Parcelable. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalvera.arch.model.performancereport.DailyReportInterval

data class CreatedReportRequest constructor(

    @SerializedName("type")
    var type: CreatedReportType,

    @SerializedName("selectedUserId")
    var selectedUserId: String = "0",

    @SerializedName("query")
    var query: String? = null,

    @SerializedName("interval")
    var interval: DailyReportInterval = DailyReportInterval.LAST_7,

    @SerializedName("offset")
    var offset: Int = 0,

    val limit: Int = 100

) : Parcelable {

    /**
     * Enums travel as their name strings and are rebuilt with valueOf, which throws on an unknown
     * name. The !! calls throw if type, selectedUserId or interval comes back null.
     */
    constructor(parcel: Parcel) : this(
        CreatedReportType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString(),
        DailyReportInterval.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(selectedUserId)
        // query may be null: writeString accepts null, and the constructor reads this slot without
        // !!.
        parcel.writeString(query)
        parcel.writeString(interval.name)
        parcel.writeInt(offset)
        parcel.writeInt(limit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreatedReportRequest> {
        override fun createFromParcel(parcel: Parcel): CreatedReportRequest {
            return CreatedReportRequest(parcel)
        }

        override fun newArray(size: Int): Array<CreatedReportRequest?> {
            return arrayOfNulls(size)
        }
    }
}
