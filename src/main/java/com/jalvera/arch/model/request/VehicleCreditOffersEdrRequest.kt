/*
 * Request body for fetching vehicle credit offers. Gson maps each property to JSON by its
 * SerializedName key, and Parcelable lets it travel through a Parcel. The nested FunnelForm is
 * written inline inside the outer parcel. writeToParcel and the Parcel constructor must handle
 * fields in the same order. Nullable non-string values carry a presence flag so that null survives
 * the trip.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VehicleCreditOffersEdrRequest(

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

) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Each flagged field reads a flag
     * int first, and a nonzero flag means a value follows. For example, flag 1 then long 50000
     * restores loanAmount as 50000, while flag 0 gives null and reads nothing more for that field.
     */
    constructor(source: Parcel) : this(
        source.readInt().takeIf { it != 0 }?.let { FunnelForm(source) },
        source.readString(),
        source.readInt().takeIf { it != 0 }?.let { source.readLong() },
        source.readInt().takeIf { it != 0 }?.let { source.readInt() },
        source.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 0 for a missing form or 1 followed by its fields, which the constructor's takeIf
        // check relies on.
        funnelForm.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The form's strings are written directly, with no class name or wrapper, so the
                // reader must call FunnelForm(source) right after the flag.
                it.writeToParcel(dest, 0)
            }
        }
        // Strings are written without a flag because writeString already records null.
        dest.writeString(loanType)
        loanAmount.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
        loanPeriod.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        dest.writeString(carType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleCreditOffersEdrRequest> =
            object : Parcelable.Creator<VehicleCreditOffersEdrRequest> {
                override fun createFromParcel(source: Parcel): VehicleCreditOffersEdrRequest {
                    return VehicleCreditOffersEdrRequest(source)
                }

                override fun newArray(size: Int): Array<VehicleCreditOffersEdrRequest?> {
                    return arrayOfNulls(size)
                }

            }
    }
    data class FunnelForm(
        @SerializedName("trackId")
        var trackId: String? = null,

        @SerializedName("triggerPoint")
        var triggerPoint: String? = null,

        @SerializedName("triggerCategoryId")
        var triggerCategoryId: String? = null,

        @SerializedName("page")
        var page: String? = null,


        @SerializedName("action")
        var action: String? = null
    ) : Parcelable {
        /**
         * Reads the five strings in the same order writeToParcel writes them, so reordering either
         * side shifts every field.
         */
        constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(trackId)
            dest.writeString(triggerPoint)
            dest.writeString(triggerCategoryId)
            dest.writeString(page)
            dest.writeString(action)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FunnelForm> =
                object : Parcelable.Creator<FunnelForm> {
                    override fun createFromParcel(source: Parcel): FunnelForm {
                        return FunnelForm(source)
                    }

                    override fun newArray(size: Int): Array<FunnelForm?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
