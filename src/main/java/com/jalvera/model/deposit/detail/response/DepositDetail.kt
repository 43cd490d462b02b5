/*
 * Holds a deposit detail response, made of an action string, a status and an optional list of
 * DepositDetailSection entries, filled by Gson and passed between Android components as a
 * Parcelable.
 */
package com.jalvera.model.deposit.detail.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.deposit.detail.entity.DepositDetailSection

data class DepositDetail(
    @SerializedName("myDepositAction")
    var myDepositAction: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("sections")
    var sections: List<DepositDetailSection>? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(DepositDetailSection)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(myDepositAction)
        parcel.writeString(status)
        // A null sections list is written as a null marker and reads back as null rather than as
        // an empty list.
        parcel.writeTypedList(sections)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepositDetail> {
        override fun createFromParcel(parcel: Parcel): DepositDetail {
            return DepositDetail(parcel)
        }

        override fun newArray(size: Int): Array<DepositDetail?> {
            return arrayOfNulls(size)
        }
    }

}
