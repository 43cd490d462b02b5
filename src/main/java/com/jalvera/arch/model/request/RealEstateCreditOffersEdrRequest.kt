/*
 * Holds a loan request whose fields Gson maps to JSON keys through SerializedName, and which can
 * also be passed through an Android Parcel. The outer writeToParcel writes the nested FunnelForm
 * inline, right after a presence flag. The Parcel constructor must read fields in exactly the
 * order writeToParcel writes them: the funnelForm flag and body, loanType, the loanAmount flag and
 * value, the loanPeriod flag and value, then carType. Changing the order on one side only would
 * shift every later read.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RealEstateCreditOffersEdrRequest(
    @SerializedName("funnelForm")
    var funnelForm: FunnelForm? = null,
    @SerializedName("loanType") 
    var loanType: String? = null,
    @SerializedName("loanAmount") 
    var loanAmount: Long? = null,
    @SerializedName("loanPeriod") 
    var loanPeriod: Int? = null,
    @SerializedName("carType") 
    var carType: String? = null
):Parcelable {
    /**
     * Each nullable field that is not a String comes with an int flag first, where 0 means null. A
     * null loanAmount therefore takes one int slot, while a present one takes an int plus a long.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            // The nested form is read in place from the same parcel and uses up its five strings
            // before loanType is read.
            FunnelForm.CREATOR.createFromParcel(parcel)
        } else null,
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcel.readLong()
        } else null,
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else null,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (funnelForm != null) {
            parcel.writeInt(1)
            // Writes the form's five strings directly after the 1 flag, matching the read in the
            // Parcel constructor.
            funnelForm?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(loanType)
        if (loanAmount != null) {
            parcel.writeInt(1)
            // writeLong takes a non-null long, so the int written just before tells the reader
            // whether a long follows.
            parcel.writeLong(loanAmount!!)
        } else {
            parcel.writeInt(0)
        }
        if (loanPeriod != null) {
            parcel.writeInt(1)
            parcel.writeInt(loanPeriod!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(carType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RealEstateCreditOffersEdrRequest> {
            override fun createFromParcel(parcel: Parcel): RealEstateCreditOffersEdrRequest {
                return RealEstateCreditOffersEdrRequest(parcel)
            }

            override fun newArray(size: Int): Array<RealEstateCreditOffersEdrRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class FunnelForm(
        @SerializedName("trackId") var trackId: String? = null,
        @SerializedName("triggerPoint") var triggerPoint: String? = null,
        @SerializedName("triggerCategoryId") var triggerCategoryId: String? = null,
        @SerializedName("page") var page: String? = null,
        @SerializedName("action") var action: String? = null
    ):Parcelable{
        /**
         * writeString accepts null, so these strings need no presence flags. They must still be
         * read in the order writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(trackId)
            parcel.writeString(triggerPoint)
            parcel.writeString(triggerCategoryId)
            parcel.writeString(page)
            parcel.writeString(action)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FunnelForm> {
                override fun createFromParcel(parcel: Parcel): FunnelForm {
                    return FunnelForm(parcel)
                }

                override fun newArray(size: Int): Array<FunnelForm?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }
}
