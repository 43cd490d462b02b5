/*
 * Holds expertise funnel fields that Gson maps to their @SerializedName JSON names, and makes them
 * Parcelable. Here the read side lives directly in CREATOR.createFromParcel. writeToParcel and
 * createFromParcel must keep the same field order. The enums travel by constant name behind a 1/0
 * presence flag, and classifiedId travels as a Long behind its own flag.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExpertiseFunnelEdrForm(
    @SerializedName("oto360FunnelUniqTrackId")
    var oto360FunnelUniqTrackId: String? = null,
    @SerializedName("uniqTrackId")
    var uniqTrackId: String? = null,
    @SerializedName("page")
    var page: Auto360VehicleExpertisePage? = null,
    @SerializedName("action")
    var action: Auto360VehicleExpertiseAction? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("town")
    var town: String? = null,
    @SerializedName("classifiedId")
    var classifiedId: Long? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ExpertiseFunnelEdrForm> {
        override fun createFromParcel(parcel: Parcel): ExpertiseFunnelEdrForm {
            return ExpertiseFunnelEdrForm(
                parcel.readString(),
                parcel.readString(),
                parcel.let {
                    if (it.readInt() != 0) {
                        // A flag of 1 is only written together with it.name, so the !! holds for
                        // parcels written by writeToParcel. valueOf throws if the name matches no
                        // constant.
                        Auto360VehicleExpertisePage.valueOf(it.readString()!!)
                    } else {
                        null
                    }
                },
                parcel.let {
                    if (it.readInt() != 0) {
                        Auto360VehicleExpertiseAction.valueOf(it.readString()!!)
                    } else {
                        null
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.let {
                    // classifiedId is a Long here, so readLong must pair with writeLong.
                    if (it.readInt() != 0) {
                        it.readLong()
                    } else {
                        null
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ExpertiseFunnelEdrForm?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keep this write order identical to the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(oto360FunnelUniqTrackId)
        parcel.writeString(uniqTrackId)
        // The enum is written by name rather than ordinal, so reordering the constants does not
        // change what is read back.
        page?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        action?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(city)
        parcel.writeString(town)
        classifiedId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
    }

}
