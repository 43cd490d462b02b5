/*
 * Models a named apartment complex with optional coordinates, which Gson maps from the id, label,
 * latitude and longitude keys, and which can be shown as a radio selection item. The nested
 * reference type holds only the four core values and writes them to a Parcel by hand. toReference
 * and fromReference convert between the two types, and the round trip resets the same-label list
 * and the membership flag. The outer class is parcelled through @Parcelize, which covers all six
 * constructor properties.
 */
package com.jalvera.model.publishing.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.entity.RadioSelectionItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApartmentComplex(

    @field:SerializedName("id")
    var id: Long? = null,

    @field:SerializedName("label")
    var label: String? = null,

    @field:SerializedName("latitude")
    var lat: Double? = null,

    @field:SerializedName("longitude")
    var lng: Double? = null,

    @field:Expose(serialize = false, deserialize = false)
    var sameLabelList: ArrayList<ApartmentComplexReference>? = null,

    @field:Expose(serialize = false, deserialize = false)
    var isInApartmentComplex: Boolean = false
) : Parcelable, RadioSelectionItem {

    /**
     * id is nullable, so a missing id gives the text "null" rather than throwing.
     */
    override val itemId: String
        get() = id.toString()

    /**
     * Throws NullPointerException when label is null, so callers need a labelled complex before
     * selecting it.
     */
    override val value: String
        get() = label!!

    /**
     * Delegates to the all-default primary constructor first, so sameLabelList stays null and
     * isInApartmentComplex stays false.
     */
    constructor(id: Long?, label: String?, lat: Double?, lng: Double?) : this() {
        this.id = id
        this.label = label
        this.lat = lat
        this.lng = lng
    }

    /**
     * All six properties count, including the two excluded from Gson, so two complexes with the
     * same id and label but different flags are unequal.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }
        if (other !is ApartmentComplex) {
            return false
        }
        if (other.id != id) {
            return false
        }
        if (other.label != label) {
            return false
        }
        // Compared as objects so that equality follows Double.equals rather than IEEE rules
        if (other.lat as Any? != lat) {
            return false
        }
        if (other.lng as Any? != lng) {
            return false
        }
        if (other.sameLabelList != sameLabelList) {
            return false
        }
        return isInApartmentComplex == other.isInApartmentComplex
    }

    /**
     * Uses the same fields as equals, which keeps equal instances hashing alike. Kotlin's nullable
     * hashCode gives 0 for any null field.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + lat.hashCode()
        result = 31 * result + lng.hashCode()
        result = 31 * result + sameLabelList.hashCode()
        result = 31 * result + isInApartmentComplex.hashCode()
        return result
    }

    /**
     * Keeps only id, label and coordinates. Calling fromReference on the result yields a null
     * sameLabelList and a false flag.
     */
    fun toReference(): ApartmentComplexReference =
        ApartmentComplexReference(id, label, lat, lng)

    class ApartmentComplexReference() : Parcelable {
        var id: Long? = null
        var label: String? = null
        var lat: Double? = null
        var lon: Double? = null

        constructor(id: Long?, label: String?, lat: Double?, lon: Double?) : this() {
            this.id = id
            this.label = label
            this.lat = lat
            this.lon = lon
        }

        // Reads fields in exactly the order writeToParcel writes them, and a presence byte of 0
        // means null. The longitude check is written the other way round but gives the same
        // mapping.
        constructor(`in`: Parcel) : this() {
            id = if (`in`.readByte() == 0.toByte()) null else `in`.readLong()
            label = `in`.readString()
            lat = if (`in`.readByte() == 0.toByte()) null else `in`.readDouble()
            lon = if (`in`.readByte() != 0.toByte()) `in`.readDouble() else null
        }

        fun fromReference(): ApartmentComplex {
            return ApartmentComplex(id, label, lat, lon)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Each nullable value is preceded by a presence byte
            if (id == null) {
                dest.writeByte(0)
            } else {
                dest.writeByte(1)
                dest.writeLong(id!!)
            }
            // writeString accepts null itself, so label needs no presence byte.
            dest.writeString(label)
            if (lat == null) {
                dest.writeByte(0)
            } else {
                dest.writeByte(1)
                dest.writeDouble(lat!!)
            }
            if (lon == null) {
                dest.writeByte(0)
            } else {
                dest.writeByte(1)
                dest.writeDouble(lon!!)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        // createFromParcel delegates to the Parcel constructor. newArray returns an all-null array
        // of the requested size.
        companion object CREATOR : Parcelable.Creator<ApartmentComplexReference> {
            override fun createFromParcel(`in`: Parcel): ApartmentComplexReference? {
                return ApartmentComplexReference(`in`)
            }

            override fun newArray(size: Int): Array<ApartmentComplexReference?> {
                return arrayOfNulls(size)
            }
        }
    }
}
