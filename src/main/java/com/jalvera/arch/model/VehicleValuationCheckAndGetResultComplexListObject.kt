/*
 * Holds a valuation result from JSON, with four optional price limits, an info text and two
 * optional flags, and carries it between Android components as a Parcelable. writeToParcel writes
 * the fields in declaration order, and Creator.createFromParcel reads them back positionally in
 * that same order, so the two methods must always change together. The CREATOR field is what hands
 * Creator to the framework.
 */
package com.jalvera.arch.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VehicleValuationCheckAndGetResultComplexListObject(
        @SerializedName("lowestLimit") val lowestLimit: Double? = null,
        @SerializedName("lowerLimit") val lowerLimit: Double? = null,
        @SerializedName("upperLimit") val upperLimit: Double? = null,
        @SerializedName("highestLimit") val highestLimit: Double? = null,
        @SerializedName("infoText") val infoText: String? = null,
        @SerializedName("packetExceeded") val packetExceeded: Boolean? = null,
        @SerializedName("hasResult") val hasResult: Boolean? = null) : Parcelable {

    /**
     * Each nullable Double or Boolean is written as an int 1 followed by the value, or as a lone
     * int 0 when it is null; for example lowestLimit = 1500.0 writes 1 then 1500.0, while a null
     * lowestLimit writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (lowestLimit != null) {
            parcel.writeInt(1)
            parcel.writeDouble(lowestLimit)
        } else parcel.writeInt(0)
        if (lowerLimit != null) {
            parcel.writeInt(1)
            parcel.writeDouble(lowerLimit)
        } else parcel.writeInt(0)
        if (upperLimit != null) {
            parcel.writeInt(1)
            parcel.writeDouble(upperLimit)
        } else parcel.writeInt(0)
        if (highestLimit != null) {
            parcel.writeInt(1)
            parcel.writeDouble(highestLimit)
        } else parcel.writeInt(0)
        // No presence flag is needed here because writeString accepts null and readString returns
        // it back as null.
        parcel.writeString(infoText)
        // A Boolean is stored as a presence int followed by 1 or 0, so false writes 1,0 and null
        // writes only 0.
        if (packetExceeded != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (packetExceeded) 1 else 0)
        } else parcel.writeInt(0)
        if (hasResult != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hasResult) 1 else 0)
        } else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VehicleValuationCheckAndGetResultComplexListObject> {
        override fun createFromParcel(parcel: Parcel): VehicleValuationCheckAndGetResultComplexListObject {
            // Each nullable value is preceded by a presence flag
            return VehicleValuationCheckAndGetResultComplexListObject(
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null)
        }

        /**
         * The framework is given an array of the requested size with every slot null, which it
         * fills itself.
         */
        override fun newArray(size: Int): Array<VehicleValuationCheckAndGetResultComplexListObject?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleValuationCheckAndGetResultComplexListObject> = Creator()
    }
}
