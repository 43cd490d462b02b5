/*
 * Lists the socket connection states as a Parcelable enum, each paired with a one-byte code; every
 * SerializedName value equals the constant's own name, so Gson reads and writes them by name.
 */
package com.jalvera.arch.ui.london.data.edr.socket

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class LondonAuctionSocketEdrConnectionType(val connectionNumber : Byte) : Parcelable {
    /**
     * Codes run from 0x00 to 0x05 in declaration order, so each code equals the entry's ordinal;
     * reordering entries would break that match.
     */
    @SerializedName("DISCONNECTED") DISCONNECTED(connectionNumber = 0x00),
    @SerializedName("CONNECTED") CONNECTED(connectionNumber = 0x01),
    @SerializedName("SLOW_CONNECTION") SLOW_CONNECTION(connectionNumber = 0x02),
    @SerializedName("RECONNECTED") RECONNECTED(connectionNumber = 0x03),
    @SerializedName("RECONNECTION_FAILED") RECONNECTION_FAILED(connectionNumber = 0x04),
    @SerializedName("CONNECTION_ERROR") CONNECTION_ERROR(connectionNumber = 0x05)
}
