/*
 * Describes one created report, with its PDF links, its classified and an optional owner; Gson
 * parses it and it is passed as a Parcelable. writeToParcel and the Parcel constructor must keep
 * the same field order, including the nested BuyerReportClassified written between creationDate
 * and updatable.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.R
import com.jalvera.base.ApiApplication
import com.jalvera.arch.util.formatter.DateUtils

data class CreatedReportsItem constructor(

    @SerializedName("classifiedId")
    val classifiedId: Long,

    @SerializedName("owner")
    val owner: Long? = null,

    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("pdfTitle")
    val pdfTitle: String,

    @SerializedName("pdfUrl")
    val pdfUrl: String,

    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String,

    @SerializedName("creationDate")
    val creationDate: String?,

    @SerializedName("classified")
    val classified: BuyerReportClassified,

    @SerializedName("updatable")
    val updatable: Boolean = false

) : Parcelable {

    // Display text for the creation date; null when no creation date is set
    val formatDate: String?
        get() {
            // Reformats the ISO creationDate with a day, month, year and time pattern and inserts
            // the result into a string resource format. Reading the resource requires the
            // application instance to exist.
            val format = ApiApplication.getInstance().getString(R.string.label_expire_date_format)
            return creationDate?.let { String.format(format, DateUtils.formatIsoWithPattern(it, "dd MMM yyyy HH:mm")) }
        }

    /**
     * owner is read as an int flag, then as a long only when that flag is nonzero, mirroring how
     * writeToParcel encodes the nullable value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        BuyerReportClassified.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(classifiedId)
        // Parcel has no nullable long, so a 1 flag precedes the value and a lone 0 marks null.
        if (owner != null) {
            parcel.writeInt(1);
            parcel.writeLong(owner);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(uuid)
        parcel.writeString(pdfTitle)
        parcel.writeString(pdfUrl)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(creationDate)
        // The classified writes itself inline here, so the constructor must call
        // BuyerReportClassified.CREATOR at the same position.
        classified.writeToParcel(parcel, 0);
        // The boolean is stored as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (updatable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreatedReportsItem> {
        override fun createFromParcel(parcel: Parcel): CreatedReportsItem {
            return CreatedReportsItem(parcel)
        }

        override fun newArray(size: Int): Array<CreatedReportsItem?> {
            return arrayOfNulls(size)
        }
    }
}
