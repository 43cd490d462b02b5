/*
 * Holds one funnel event for cargo and order steps, with page, action, tracking ids, cargo
 * location, return reason, warning text, order number and cargo firm. Gson maps each field to the
 * JSON key in its @SerializedName, and Parcelable lets the object pass between Android components.
 * The page and action enums come from MyParisFunnelTriggerFormRequest. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, or reading will pick up the wrong
 * values.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.arch.model.request.MyParisFunnelTriggerFormRequest.MyParisCurrentAction
import com.jalvera.arch.model.request.MyParisFunnelTriggerFormRequest.MyParisCurrentPage

data class MyParisFunnelFormRequest(
    @SerializedName("page") var page: MyParisCurrentPage? = null,
    @SerializedName("action") var action: MyParisCurrentAction? = null,
    @SerializedName("uniqTrackId") var uniqTrackId: String? = null,
    @SerializedName("secureTradeId") var secureTradeId: Long? = null,
    @SerializedName("cargoCity") var cargoCity: String? = null,
    @SerializedName("cargoTown") var cargoTown: String? = null,
    @SerializedName("returnReason") var returnReason: Int? = null,
    @SerializedName("cargoCode") var cargoCode: String? = null,
    @SerializedName("warningInfo") var warningInfo: String? = null,
    @SerializedName("orderNo") var orderNo: Long? = null,
    @SerializedName("cargoFirm") var cargoFirm: String? = null

) : Parcelable {

    /**
     * Reads the fields back in the order writeToParcel writes them. Each enum or number field
     * starts with an int flag, where 0 means null. Strings are read directly because writeString
     * already stores null. An enum name that valueOf does not recognise throws
     * IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) MyParisCurrentPage.valueOf(parcel.readString()!!) else null,
        if (parcel.readInt() != 0) MyParisCurrentAction.valueOf(parcel.readString()!!) else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // If page is ReturnPage, this writes 1 and then "ReturnPage". If page is null, it writes
        // only 0, so the reader skips the readString.
        page?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        action?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(uniqTrackId)
        secureTradeId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(cargoCity)
        parcel.writeString(cargoTown)
        // returnReason is an Int?, so it needs the same flag: 1 followed by the value, or 0 alone.
        returnReason?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(cargoCode)
        parcel.writeString(warningInfo)
        orderNo?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(cargoFirm)
    }

    /**
     * 0 means the parcel carries no special objects, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static CREATOR on every Parcelable. Naming the companion CREATOR
     * supplies it, and it builds each instance through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<MyParisFunnelFormRequest> {
        override fun createFromParcel(parcel: Parcel): MyParisFunnelFormRequest {
            return MyParisFunnelFormRequest(parcel)
        }

        /**
         * The array starts as all nulls, and the caller fills in the slots.
         */
        override fun newArray(size: Int): Array<MyParisFunnelFormRequest?> {
            return arrayOfNulls(size)
        }
    }
}
