/*
 * Holds a deposit basket page payload that Gson fills by the serialized field names, and passes it
 * between Android components as a Parcelable. The secondary constructor reads the fields in
 * exactly the order writeToParcel writes them, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.jalvera.model.deposit.depositbasket.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.deposit.depositbasket.entity.DepositAmountSection
import com.jalvera.model.deposit.depositbasket.entity.PupUpInformation

data class DepositInfo(

    @SerializedName("basketItemId")
    var basketItemId: String? = null,

    @SerializedName("pageTitle")
    var pageTitle: String? = null,

    @SerializedName("buttonText")
    val buttonText: String? = null,

    @SerializedName("pupUpInformation")
    var pupUpInformation: PupUpInformation? = null,

    @SerializedName("sections")
    var sections: MutableList<DepositAmountSection>? = null

) : Parcelable {
    /**
     * Reads values in the same order writeToParcel writes them, so reordering either side shifts
     * every later field. Null strings, a null pupUpInformation and a null sections list come back
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(PupUpInformation::class.java.classLoader),
        parcel.createTypedArrayList(DepositAmountSection.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(basketItemId)
        parcel.writeString(pageTitle)
        parcel.writeString(buttonText)
        parcel.writeParcelable(pupUpInformation, flags)
        parcel.writeTypedList(sections)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepositInfo> {
        override fun createFromParcel(parcel: Parcel): DepositInfo {
            return DepositInfo(parcel)
        }

        /**
         * Returns an array of nulls of the requested length for the framework to fill.
         */
        override fun newArray(size: Int): Array<DepositInfo?> {
            return arrayOfNulls(size)
        }
    }

}
