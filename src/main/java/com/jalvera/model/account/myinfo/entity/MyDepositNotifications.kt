/*
 * Holds received and sent deposit counts plus an optional total, mapped by Gson, with a manual
 * Parcel constructor next to the @Parcelize one.
 */
package com.jalvera.model.account.myinfo.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyDepositNotifications(
    @SerializedName( "receivedDeposits" )
    var receivedDeposits: Int = 0,

    @SerializedName( "sentDeposits" )
    var sentDeposits: Int = 0,

    @SerializedName( "total" )
    var total: Int? = null
    ) : Parcelable {

    /**
     * Reads fields in a fixed order: receivedDeposits, then sentDeposits, then a presence byte for
     * total.
     */
    constructor( `in`: Parcel ) : this() {
        receivedDeposits = `in`.readInt()
        sentDeposits = `in`.readInt()
        // A zero byte means total was null; any other byte is followed by the Int value.
        total = if ( `in`.readByte().toInt() == 0 ) null else `in`.readInt()
    }
}
