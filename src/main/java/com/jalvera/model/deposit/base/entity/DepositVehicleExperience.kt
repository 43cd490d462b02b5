/*
 * Describes one vehicle-experience entry in the deposit flow, with an active flag, text, image
 * path, service type and popup text, filled by Gson from JSON and carried in parcels.
 * writeToParcel and the parcel constructor share one field order, and the flag travels as a single
 * byte because Parcel has no plain boolean write here.
 */
package com.jalvera.model.deposit.base.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DepositVehicleExperience(
    @SerializedName("active")
    @get:JvmName("isActive")
    var isActive: Boolean,

    @SerializedName("text")
    var text: String?,

    @SerializedName("imgPath")
    var imgPath: String?,

    @SerializedName("vehicleExperienceServiceType")
    var vehicleExperienceServiceType: String?,

    @SerializedName("popupText")
    var popupText: String?
) : Parcelable {
    /**
     * Any non-zero byte reads back as true, so the 1 or 0 written by writeToParcel restores the
     * original flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isActive) 1 else 0)
        parcel.writeString(text)
        parcel.writeString(imgPath)
        parcel.writeString(vehicleExperienceServiceType)
        parcel.writeString(popupText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepositVehicleExperience> {
        override fun createFromParcel(parcel: Parcel): DepositVehicleExperience? {
            return DepositVehicleExperience(parcel)
        }

        override fun newArray(size: Int): Array<DepositVehicleExperience?> {
            return arrayOfNulls(size)
        }
    }

}
