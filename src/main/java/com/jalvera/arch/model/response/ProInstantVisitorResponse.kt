/*
 * Carries instant visitor statistics parsed by Gson and lets Android pass them between components
 * as a Parcelable. writeToParcel and the Parcel constructor must mirror each other exactly. Each
 * nullable field is written as a 0/1 presence flag followed by its value, and each list as flag,
 * size, then items. Reading in any other order or count misaligns every later field. Nested
 * VisitPerHour and VisitedClassifiedDetail items are written inline through their own
 * writeToParcel and read back through their CREATOR objects.
 */
package com.jalvera.arch.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProInstantVisitorResponse(

        @field:SerializedName("visitCount")
        var visitCount: Int? = null,

        @field:SerializedName("visitedClassifiedCount")
        var visitedClassifiedCount: Int? = null,

        @field:SerializedName("visitsPerHour")
        var visitsPerHour: List<VisitPerHour>? = null,

        @field:SerializedName("visitedClassifiedDetail")
        var visitedClassifiedDetail: List<VisitedClassifiedDetail>? = null

) : Parcelable {
    // Each value is preceded by a presence flag; lists are written as their size followed by the items.
    constructor(parcel: Parcel) : this(
            visitCount = if (parcel.readInt() != 0) parcel.readInt() else null,
            visitedClassifiedCount = if (parcel.readInt() != 0) parcel.readInt() else null,
            visitsPerHour = if (parcel.readInt() != 0) List(parcel.readInt()) { VisitPerHour.CREATOR.createFromParcel(parcel) } else null,
            visitedClassifiedDetail = if (parcel.readInt() != 0) List(parcel.readInt()) { VisitedClassifiedDetail.CREATOR.createFromParcel(parcel) } else null) {
    }

    /**
     * The write order must match the constructor's read order. For example, visitCount = 5 with
     * every other field null writes 1, 5, 0, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        visitCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        visitedClassifiedCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // An empty list writes 1 then 0, so it reads back as an empty list rather than null. Items
        // get flags 0 whatever flags were passed in.
        visitsPerHour?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        visitedClassifiedDetail?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the framework can find it when rebuilding instances from a Parcel; newArray
     * only allocates null slots.
     */
    companion object CREATOR : Parcelable.Creator<ProInstantVisitorResponse> {
        override fun createFromParcel(parcel: Parcel): ProInstantVisitorResponse {
            return ProInstantVisitorResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProInstantVisitorResponse?> {
            return arrayOfNulls(size)
        }
    }

    data class VisitPerHour(

            @field:SerializedName("hour")
            var hour: Int? = null,

            @field:SerializedName("visits")
            var visits: Int? = null

    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                hour = if (parcel.readInt() != 0) parcel.readInt() else null,
                visits = if (parcel.readInt() != 0) parcel.readInt() else null) {
        }

        /**
         * Hour must come before visits, as the constructor reads them, because the parent writes
         * these records back to back with no separators.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            hour?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: kotlin.run {
                parcel.writeInt(0)
            }
            visits?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: kotlin.run {
                parcel.writeInt(0)
            }
        }
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VisitPerHour> {
            override fun createFromParcel(parcel: Parcel): VisitPerHour {
                return VisitPerHour(parcel)
            }

            override fun newArray(size: Int): Array<VisitPerHour?> {
                return arrayOfNulls(size)
            }
        }
    }
}
