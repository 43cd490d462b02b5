/*
 * Holds a routing response (routing parameters, a route message, a route type and EDR parameters)
 * that Gson can fill and that can be passed between Android components as a Parcelable. Routing
 * parameters stay private and are read only through getRoutingParameters, which swaps the stored
 * list for a Guava ImmutableList the first time it is read. writeToParcel and
 * CREATOR.createFromParcel share one field order, with an int flag before each nullable object or
 * list, so both must change together.
 */
package com.jalvera.model.deeplink.response

import android.os.Parcel
import android.os.Parcelable

import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import com.jalvera.model.deeplink.entity.ClientRouteKeyValuePair
import com.jalvera.model.deeplink.entity.EdrParameter
import com.jalvera.model.deeplink.entity.RouteMessage

data class ClientRoute constructor(private var routingParameters: List<ClientRouteKeyValuePair>? = null,
                                   @SerializedName("routeMessage") var routeMessage: RouteMessage? = null,
                                   var routeType: String? = null,
                                   @SerializedName("edrParameters") var edrParameters: List<EdrParameter>? = null) : Entity(), Parcelable {

    /**
     * Returns null when no parameters were set. Otherwise every call after the first returns the
     * same ImmutableList instance, because the copy replaces the field. ImmutableList.copyOf
     * rejects null elements, so a stored list that contains a null throws here.
     */
    fun getRoutingParameters(): ImmutableList<ClientRouteKeyValuePair>? {
        val p = this.routingParameters ?: return null
        // Replaces the stored list with an immutable copy on first access
        if (p !is ImmutableList) {
            // The field is read again under the lock, so two threads that both pass the first
            // check make only one copy.
            synchronized(this) {
                val lockedParameters = this.routingParameters
                if (lockedParameters !is ImmutableList) {
                    this.routingParameters = ImmutableList.copyOf(lockedParameters)
                }
            }
        }
        // The cast holds because only the constructor and the block above assign the field, and
        // after the block it is either null or an ImmutableList.
        @Suppress("UNCHECKED_CAST")
        return this.routingParameters as ImmutableList<ClientRouteKeyValuePair>?
    }

    companion object CREATOR : Parcelable.Creator<ClientRoute> {
        override fun createFromParcel(parcel: Parcel): ClientRoute {
            // Reads fields in the order writeToParcel writes them. Each list comes as a flag, then
            // a size, then its elements, the route message as a flag and then its body, and the
            // route type as a string that may be null.
            return ClientRoute(
                    if (parcel.readInt() == 0) null else mutableListOf<ClientRouteKeyValuePair>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(ClientRouteKeyValuePair.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else RouteMessage.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else mutableListOf<EdrParameter>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(EdrParameter.CREATOR.createFromParcel(parcel))
                        }
                    })
        }

        override fun newArray(size: Int): Array<ClientRoute?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The property is copied into a local so the null check can smart-cast it. This reads
            // the field directly, so it writes either the original list or the immutable copy.
            val routingParameters = routingParameters
            if (routingParameters == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(routingParameters.size)
                routingParameters.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            val routeMessage = routeMessage
            if (routeMessage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                routeMessage.writeToParcel(parcel, flags)
            }
            writeString(routeType)
            val edrParameters = edrParameters
            if (edrParameters == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(edrParameters.size)
                edrParameters.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
