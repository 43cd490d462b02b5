/*
 * Holds the optional ids for a return on a secure trade, namely trade, reason, courier integrator
 * and buyer. Gson serializes it by the SerializedName keys, and it also travels as a Parcelable.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReturnDetailParamsRequest(
        @SerializedName("secureTradeId")
        val secureTradeId: Long? = null,
        @SerializedName("reasonId")
        var reasonId: Long? = null,
        @SerializedName("courierIntegratorId")
        var courierIntegratorId: Long? = null,
        @SerializedName("buyerId")
        var buyerId: Long? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each id is written as an int flag, 1 for present and 0 for null, with the Long following
     * only when it is present. For example, reasonId=null, buyerId=7 writes 0 for reasonId, then 1
     * and 7L for buyerId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            secureTradeId?.let {
                parcel.writeInt(1)
                writeLong(it)
            } ?: parcel.writeInt(0)
            reasonId?.let {
                parcel.writeInt(1)
                writeLong(it)
            } ?: parcel.writeInt(0)
            courierIntegratorId?.let {
                parcel.writeInt(1)
                writeLong(it)
            } ?: parcel.writeInt(0)
            buyerId?.let {
                parcel.writeInt(1)
                writeLong(it)
            } ?: parcel.writeInt(0)
        }
    }

    /**
     * Naming the companion CREATOR puts the static CREATOR field on the class, which Android
     * needs. createFromParcel reads the four flag and value pairs in the order writeToParcel wrote
     * them.
     */
    companion object CREATOR : Parcelable.Creator<ReturnDetailParamsRequest> {
        override fun createFromParcel(parcel: Parcel): ReturnDetailParamsRequest {
            return ReturnDetailParamsRequest(
                    secureTradeId = if (parcel.readInt() != 0) parcel.readLong() else null,
                    reasonId = if (parcel.readInt() != 0) parcel.readLong() else null,
                    courierIntegratorId = if (parcel.readInt() != 0) parcel.readLong() else null,
                    buyerId = if (parcel.readInt() != 0) parcel.readLong() else null
            )
        }

        override fun newArray(size: Int): Array<ReturnDetailParamsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
