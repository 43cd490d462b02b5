/*
 * Carries the deposit texts subMessage, name and message, which Gson fills from JSON under the
 * serialized names, and sends them through a Parcel.
 */
package com.jalvera.model.deposit.base.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class DepositComponent(
        @SerializedName(value = "messageError")
        private val messageError: Any? = null,
        @SerializedName(value = "subMessage")
        private val subMessage: String?,
        @SerializedName(value = "name")
        private val name: String?,
        @SerializedName(value = "message")
        private val message: String?,
    ) : Parcelable {

    /**
     * Only the three strings travel in the parcel, in writeToParcel's order, so a copy rebuilt
     * here always has messageError at its default null.
     */
    constructor(parcel: Parcel) : this(
        subMessage = parcel.readString(),
        name = parcel.readString(),
        message = parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(subMessage)
        dest.writeString(name)
        dest.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this to rebuild instances; newArray returns an array of nulls for the platform
     * to fill.
     */
    companion object CREATOR : Parcelable.Creator<DepositComponent> {
        override fun createFromParcel(`in`: Parcel): DepositComponent? {
            return DepositComponent(`in`)
        }

        override fun newArray(size: Int): Array<DepositComponent?> {
            return arrayOfNulls(size)
        }
    }
}
