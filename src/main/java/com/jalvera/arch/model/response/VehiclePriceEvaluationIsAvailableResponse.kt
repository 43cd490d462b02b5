/*
 * Carries a server response about vehicle price evaluation availability and payment or usage
 * limits. Gson fills it from JSON through the serialized names, and Parcelable lets Android
 * components pass it between each other. writeToParcel and the Parcel constructor must handle the
 * fields in the same order. Each nullable primitive is written as a presence int followed by its
 * value, while strings are written directly because Parcel strings can already carry null.
 */
package com.jalvera.arch.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a missing JSON key or an absent parcel value
 * stays null instead of becoming false or 0.
 */
data class VehiclePriceEvaluationIsAvailableResponse(@SerializedName("hasResult") val hasResult: Boolean? = null,
                                                     @SerializedName("result") val result: String? = null,
                                                     @SerializedName("nextPeriodStart") val nextPeriodStart: Long? = null,
                                                     @SerializedName("packetExceeded") val packetExceeded: Boolean? = null,
                                                     @SerializedName("candidateProductId") val candidateProductId: Long? = null,
                                                     @SerializedName("needsPayment") val needsPayment: Boolean? = null,
                                                     @SerializedName("fairUsageCountDaily") val fairUsageCountDaily: Int? = null,
                                                     @SerializedName("infoText") val infoText: String? = null) : Parcelable {
    // Each nullable primitive is preceded by a presence flag (1 = value follows, 0 = null)
    constructor(source: Parcel) : this(
            if (source.readInt() != 0) source.readInt() != 0 else null,
            source.readString(),
            if (source.readInt() != 0) source.readLong() else null,
            if (source.readInt() != 0) source.readInt() != 0 else null,
            if (source.readInt() != 0) source.readLong() else null,
            if (source.readInt() != 0) source.readInt() != 0 else null,
            if (source.readInt() != 0) source.readInt() else null,
            source.readString()
    )

    /**
     * Returns 0 because the parcel holds only plain values and no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The write order here must match the read order in the Parcel constructor exactly. A new
     * field has to go into the same position in both, or every later read is shifted and decodes
     * the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans become an int after the flag. false writes 1 then 0, while null writes only 0,
        // so the reader never reads a second int for it.
        hasResult?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        // No presence flag here, since writeString and readString carry null themselves.
        dest.writeString(result)
        nextPeriodStart?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        packetExceeded?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        candidateProductId?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        needsPayment?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        fairUsageCountDaily?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(infoText)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android looks for the
         * Parcelable creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VehiclePriceEvaluationIsAvailableResponse> = object : Parcelable.Creator<VehiclePriceEvaluationIsAvailableResponse> {
            override fun createFromParcel(source: Parcel): VehiclePriceEvaluationIsAvailableResponse {
                return VehiclePriceEvaluationIsAvailableResponse(source)
            }

            // Supplies the typed array Android needs when it unparcels arrays of this type.
            override fun newArray(size: Int) = arrayOfNulls<VehiclePriceEvaluationIsAvailableResponse>(size)
        }
    }
}
