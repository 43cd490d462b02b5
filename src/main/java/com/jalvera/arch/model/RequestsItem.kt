/*
 * Real estate request record that Gson fills from JSON and that can travel between Android
 * components as a Parcel. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly the same order and widths, so the two
 * methods must always change together. Nested city, quarter and town entries are written and read
 * by their own parcel code. All fields are nullable, and each null is carried through the parcel
 * rather than replaced with a default.
 */
package com.jalvera.arch.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RequestsItem(
        @field:[SerializedName("notes")]
    val notes: String? = null,
        @field:[SerializedName("cities")]
    val cities: List<CitiesItem?>? = null,
        @field:[SerializedName("clientName")]
    val clientName: String? = null,
        @field:[SerializedName("quarters")]
    val quarters: List<QuartersItem?>? = null,
        @field:[SerializedName("uniqueName")]
    val uniqueName: String? = null,
        @field:[SerializedName("classifiedCount")]
    val classifiedCount: Int? = null,
        @field:[SerializedName("dateEnd")]
    val dateEnd: String? = null,
        @field:[SerializedName("categoryName")]
    val categoryName: String? = null,
        @field:[SerializedName("duration")]
    val duration: Int? = null,
        @field:[SerializedName("dateStart")]
    val dateStart: String? = null,
        @field:[SerializedName("requestId")]
    val requestId: Int? = null,
        @field:[SerializedName("towns")]
    val towns: List<TownsItem?>? = null,
        @field:[SerializedName("minPrice")]
    val minPrice: Long? = null,
        @field:[SerializedName("currency")]
    val currency: String? = null,
        @field:[SerializedName("maxPrice")]
    val maxPrice: Long? = null
)

: Parcelable {
    // Nullable lists, list elements and boxed numbers are preceded by a 1/0 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no presence flag because writeString records null itself and readString
        // returns it.
        parcel.writeString(notes)
        // Example: cities = [a, null] writes 1, 2, 1, a's fields, 0, while cities = null writes a
        // single 0.
        if (cities != null) {
            parcel.writeInt(1)
            parcel.writeInt(cities.size)
            for (citattie in cities) {
                if (citattie != null) {
                    parcel.writeInt(1)
                    // Nested items get flags 0 rather than the caller's flags.
                    citattie.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(clientName)
        if (quarters != null) {
            parcel.writeInt(1)
            parcel.writeInt(quarters.size)
            for (item in quarters) {
                if (item != null) {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(uniqueName)
        // A value of 5 writes 1 then 5, and null writes only 0, so the reader consumes one int in
        // the null case and two otherwise.
        if (classifiedCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(classifiedCount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(dateEnd)
        parcel.writeString(categoryName)
        if (duration != null) {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(dateStart)
        if (requestId != null) {
            parcel.writeInt(1)
            parcel.writeInt(requestId)
        } else {
            parcel.writeInt(0)
        }
        if (towns != null) {
            parcel.writeInt(1)
            parcel.writeInt(towns.size)
            for (item in towns) {
                if (item != null) {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        // The presence flag is an Int but the value is a Long, so the reader must use readInt and
        // then readLong to stay aligned.
        if (minPrice != null) {
            parcel.writeInt(1)
            parcel.writeLong(minPrice)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(currency)
        if (maxPrice != null) {
            parcel.writeInt(1)
            parcel.writeLong(maxPrice)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, which is the name Parcelable looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<RequestsItem> {
        override fun createFromParcel(parcel: Parcel): RequestsItem {
            // Each read below mirrors one write above in the same position; any reordering shifts
            // every later field.
            val notes = parcel.readString()
            val citiesSize: Int
            // Flag 0 gives a null list, which stays distinct from an empty list (flag 1, size 0).
            val cities = if (parcel.readInt() != 0) {
                citiesSize = parcel.readInt()
                val list = ArrayList<CitiesItem?>(citiesSize)
                // The loop counts down from the size, so it adds exactly size elements.
                var i = citiesSize
                while (i != 0) {
                    // The per-element flag decides between reading a nested item and adding null,
                    // which keeps null slots at their original positions.
                    list.add(
                        if (parcel.readInt() != 0)
                            CitiesItem.CREATOR.createFromParcel(parcel)
                        else
                            null
                    )
                    i--
                }
                list
            } else {
                null
            }
            val clientName = parcel.readString()
            val quartersSize: Int
            val quarters = if (parcel.readInt() != 0) {
                quartersSize = parcel.readInt()
                val list = ArrayList<QuartersItem?>(quartersSize)
                var i = quartersSize
                while (i != 0) {
                    list.add(
                        if (parcel.readInt() != 0)
                            QuartersItem.CREATOR.createFromParcel(parcel)
                        else
                            null
                    )
                    i--
                }
                list
            } else {
                null
            }
            val uniqueName = parcel.readString()
            val classifiedCount = if (parcel.readInt() != 0)
                parcel.readInt()
            else
                null
            val dateEnd = parcel.readString()
            val categoryName = parcel.readString()
            val duration = if (parcel.readInt() != 0)
                parcel.readInt()
            else
                null
            val dateStart = parcel.readString()
            val requestId = if (parcel.readInt() != 0)
                parcel.readInt()
            else
                null
            val townsSize: Int
            // Town entries are built through TownsItem.createFromParcel rather than through a
            // CREATOR reference.
            val towns = if (parcel.readInt() != 0) {
                townsSize = parcel.readInt()
                val list = ArrayList<TownsItem?>(townsSize)
                var i = townsSize
                while (i != 0) {
                    list.add(
                        if (parcel.readInt() != 0)
                            TownsItem.createFromParcel(parcel)
                        else
                            null
                    )
                    i--
                }
                list
            } else {
                null
            }
            // minPrice and maxPrice use readLong to match the writeLong calls.
            val minPrice = if (parcel.readInt() != 0)
                parcel.readLong()
            else
                null
            val currency = parcel.readString()
            val maxPrice = if (parcel.readInt() != 0)
                parcel.readLong()
            else
                null
            // Arguments are positional in constructor order; reordering the properties would
            // assign values to the wrong fields.
            return RequestsItem(
                notes,
                cities,
                clientName,
                quarters,
                uniqueName,
                classifiedCount,
                dateEnd,
                categoryName,
                duration,
                dateStart,
                requestId,
                towns,
                minPrice,
                currency,
                maxPrice
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<RequestsItem?> {
            return arrayOfNulls(size)
        }
    }
}
