/*
 * Holds a set of listing search filters (attribute map, price bounds, location ids, coordinates,
 * category levels, apartment complex and owner) that Gson maps by the serialized names and that
 * Android can pass through a Parcel. writeToParcel and Creator.createFromParcel must mirror each
 * other field by field. Each nullable number is written as a presence int (1 or 0), followed by
 * its value only when it is present. getMinMaxPrice turns the two price bounds into display text.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.arch.model.ApartmentComplex
import com.jalvera.arch.util.extension.formatDecimal

/**
 * As a data class, equals, hashCode and copy cover all thirteen constructor properties, including
 * the mutable attributes map.
 */
data class ClassifiedParameters(
    @SerializedName("attributes")
    var attributes: HashMap<String, String>? = null,

    @SerializedName("minPrice")
    var minPrice: Long? = null,

    @SerializedName("maxPrice")
    var maxPrice: Long? = null,

    @SerializedName("cityId")
    var cityId: Int? = null,

    @SerializedName("townId")
    var townId: Int? = null,

    @SerializedName("quarterId")
    var quarterId: Int? = null,

    @SerializedName("districtId")
    var districtId: Int? = null,

    @SerializedName("latitude")
    var latitude: Double? = null,

    @SerializedName("longitude")
    var longitude: Double? = null,

    @SerializedName("categoryLevel2")
    var categoryLevel2: Int? = null,

    @SerializedName("categoryLevel3")
    var categoryLevel3: Int? = null,

    @SerializedName("apartmentComplex")
    var apartmentComplex: ApartmentComplex? = null,

    @SerializedName("owner")
    var owner: String? = null
) : Parcelable {

    /**
     * Returning 0 declares that no file descriptors are written into the Parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The map is written as flag, size, then key and value strings in turn. For example,
            // {"a":"1"} becomes 1, 1, "a", "1", an empty map becomes 1, 0, and a null map becomes
            // a single 0.
            attributes?.let { attributes ->
                writeInt(1)
                writeInt(attributes.size)
                attributes.forEach { (key, value) ->
                    writeString(key)
                    writeString(value)
                }
            } ?: run {
                writeInt(0)
            }

            // writeLong has no null form, so without the preceding flag the reader could not tell
            // a null minPrice from a stored value.
            minPrice?.let { minPrice ->
                writeInt(1)
                writeLong(minPrice)
            } ?: run {
                writeInt(0)
            }

            maxPrice?.let { maxPrice ->
                writeInt(1)
                writeLong(maxPrice)
            } ?: run {
                writeInt(0)
            }

            cityId?.let { cityId ->
                writeInt(1)
                writeInt(cityId)
            } ?: run {
                writeInt(0)
            }

            townId?.let { townId ->
                writeInt(1)
                writeInt(townId)
            } ?: run {
                writeInt(0)
            }

            quarterId?.let { quarterId ->
                writeInt(1)
                writeInt(quarterId)
            } ?: run {
                writeInt(0)
            }

            districtId?.let { districtId ->
                writeInt(1)
                writeInt(districtId)
            } ?: run {
                writeInt(0)
            }

            // Coordinates use the same flag pattern as the ids, but the value is written as a
            // double.
            latitude?.let { latitude ->
                writeInt(1)
                writeDouble(latitude)
            } ?: run {
                writeInt(0)
            }

            longitude?.let { longitude ->
                writeInt(1)
                writeDouble(longitude)
            } ?: run {
                writeInt(0)
            }

            categoryLevel2?.let { categoryLevel2 ->
                writeInt(1)
                writeInt(categoryLevel2)
            } ?: run {
                writeInt(0)
            }

            categoryLevel3?.let { categoryLevel3 ->
                writeInt(1)
                writeInt(categoryLevel3)
            } ?: run {
                writeInt(0)
            }

            // No flag is written here because writeParcelable records null itself. The reader
            // restores this value with this class's class loader.
            writeParcelable(apartmentComplex, flags)

            // writeString accepts null, so owner is written last without a flag.
            writeString(owner)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassifiedParameters> = Creator()
    }

    class Creator : Parcelable.Creator<ClassifiedParameters> {
        override fun createFromParcel(parcel: Parcel): ClassifiedParameters {
            // The arguments are read in the writer's order and are passed positionally, so
            // reordering the constructor parameters or the writes without changing this list would
            // misread the Parcel.
            return ClassifiedParameters(
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // Passing size to the constructor only sets the map's initial capacity; the
                    // repeat loop fills in the entries.
                    HashMap<String, String>(size).apply {
                        repeat(size) {
                            // The two readString calls run left to right, so the key is read first
                            // and the value second. The !! throws if either read returns null.
                            put(parcel.readString()!!, parcel.readString()!!)
                        }
                    }
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    // The value is read only when the flag is nonzero, so exactly the ints and
                    // longs that the writer wrote are consumed.
                    parcel.readLong()
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readLong()
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                parcel.readParcelable(ClassifiedParameters::class.java.classLoader),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ClassifiedParameters?> {
            // Every slot starts as null, as Parcelable.Creator requires for the arrays it builds.
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns an empty string when minPrice is null; when minPrice is set and maxPrice is null,
     * only the lower bound is returned.
     */
    fun getMinMaxPrice(): String {
        // With both bounds set, the result is the formatted minimum, then " - ", then the
        // formatted maximum.
        return minPrice?.let {
            // When maxPrice is set, both bounds go through the same formatter call, joined by
            // " - "; maxPrice is never checked against minPrice.
            "".formatDecimal(it) + (maxPrice?.let { max -> " - " + "".formatDecimal(max) } ?: "")

        } ?: ""
    }
}
