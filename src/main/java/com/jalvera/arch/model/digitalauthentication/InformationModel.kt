/*
 * Holds fourteen string fields that Gson fills from the JSON keys named in each @SerializedName,
 * and lets the object pass between Android components as a Parcelable. writeToParcel writes the
 * fields in declaration order, and the Parcel constructor reads them back in that same order, so
 * the two lists must stay aligned. CREATOR is the static entry point Android uses to rebuild
 * instances from a Parcel.
 */
package com.jalvera.arch.model.digitalauthentication

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InformationModel(
    @SerializedName("auth") var auth: String,
    @SerializedName("bdat") var bdat: String,
    @SerializedName("bpl") var bpl: String,
    @SerializedName("cid") var cid: String,
    @SerializedName("edat") var edat: String,
    @SerializedName("fname") var fname: String,
    @SerializedName("gend") var gend: String,
    @SerializedName("id") var id: String,
    @SerializedName("infot") var infot: String,
    @SerializedName("mname") var mname: String,
    @SerializedName("name") var name: String,
    @SerializedName("nat") var nat: String,
    @SerializedName("sname") var sname: String,
    @SerializedName("sno") var sno: String
) : Parcelable {
    /**
     * Each readString() is forced non-null with !!, so a parcel holding null in any slot throws
     * NullPointerException here instead of producing an object. Adding or reordering a field means
     * changing writeToParcel in step.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * The flags argument is ignored, and every field is written as a plain string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(auth)
        parcel.writeString(bdat)
        parcel.writeString(bpl)
        parcel.writeString(cid)
        parcel.writeString(edat)
        parcel.writeString(fname)
        parcel.writeString(gend)
        parcel.writeString(id)
        parcel.writeString(infot)
        parcel.writeString(mname)
        parcel.writeString(name)
        parcel.writeString(nat)
        parcel.writeString(sname)
        parcel.writeString(sno)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<InformationModel> {
        override fun createFromParcel(parcel: Parcel): InformationModel {
            return InformationModel(parcel)
        }

        override fun newArray(size: Int): Array<InformationModel?> {
            return arrayOfNulls(size)
        }

    }

}
