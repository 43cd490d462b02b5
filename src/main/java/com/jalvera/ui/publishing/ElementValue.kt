/*
 * Holds one selectable element: its options, identifier, selected flag, extras bundle and display
 * text. It implements Parcelable by hand, so writeToParcel and the Parcel constructor must use the
 * same field order: options, identifier, selected, extras, name, warning. The description is not
 * written to the parcel and is null after reading, and the constructors never set warning.
 */
package com.jalvera.ui.publishing

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.jalvera.arch.util.parcel.ParcelUtilities

import kotlin.jvm.JvmField

class ElementValue : Parcelable {
    @JvmField
    val options: List<Parcelable>
    @JvmField
    var identifier: String? = null
    var selected: Boolean
    @JvmField
    val extras: Bundle?
    var name: String? = null
    var description: String? = null
    var warning: String? = null

    /**
     * Copies the options into a new ArrayList and leaves identifier, extras and description null.
     */
    constructor(options: List<Parcelable>, selected: Boolean, name: String?) :
        this(ArrayList(options), null, selected, null, name, null)

    constructor(
        options: List<Parcelable>,
        identifier: String?,
        selected: Boolean,
        extras: Bundle?,
        name: String?,
        description: String?
    ) {
        this.options = options
        this.identifier = identifier
        this.selected = selected
        this.extras = extras
        this.name = name
        this.description = description
    }

    override fun describeContents() = 0

    /**
     * The order of these writes must match the reads in the Parcel constructor; reordering or
     * inserting a field here without the same change there shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtilities.writeParcelables(options, dest, flags)
        dest.writeString(identifier)
        ParcelUtilities.writeBoolean(selected, dest)
        dest.writeBundle(extras)
        dest.writeString(name)
        dest.writeString(warning)
    }

    /**
     * Reads the fields in the same order that writeToParcel wrote them.
     */
    private constructor(parcel: Parcel) {
        options = ParcelUtilities.readParcelables(parcel)
        identifier = parcel.readString()

        selected = ParcelUtilities.readBoolean(parcel)
        extras = ParcelUtilities.readBundle(parcel)
        name = parcel.readString()
        warning = parcel.readString()
        // The description is not in the parcel, so it is set to null here.
        description = null
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElementValue> = object : Parcelable.Creator<ElementValue> {
            override fun createFromParcel(parcel: Parcel): ElementValue {
                return ElementValue(parcel)
            }

            override fun newArray(size: Int): Array<ElementValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
