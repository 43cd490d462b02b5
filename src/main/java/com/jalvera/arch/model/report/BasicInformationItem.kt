/*
 * Models one form field with its rules: canonical name, input type, length and value bounds, and
 * selection choices. It also holds the user's current text or selected item. Data binding observes
 * editedTextField and errorText, and the setters of both fire notifyPropertyChanged. The item
 * crosses an Android Parcel through writeToParcel and the Parcel constructor. These two must keep
 * the same field order and the same presence-flag layout, or reading fails or shifts every later
 * value.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.jalvera.model.report.base.entity.SelectionItem

data class BasicInformationItem(
    var name: String? = null,
    var canonicalName: CanonicalName? = null,
    var label: String? = null,
    var inputType: InputType? = null,
    var dataType: String? = null,
    var minLength: Int? = null,
    var maxLength: Int? = null,
    var minValue: Long? = null,
    var maxValue: Long? = null,
    var editedText: String? = null,
    var selectionItems: List<SelectionItem>? = null,
    var selectedItem: SelectionItem? = null
) : BaseObservable(),
    Parcelable {

    /**
     * Starts with the constructor's editedText. Each set copies the value back into editedText, so
     * an edit made through binding is parcelled and counted in equals. Setting editedText directly
     * later does not change this property.
     */
    @get:Bindable
    var editedTextField: String? = editedText
        set(value) {
            editedText = value
            field = value
            // Data binding property id
            notifyPropertyChanged(67)
        }

    /**
     * This property is not parcelled, so an item restored from a Parcel starts with errorText
     * null.
     */
    @get:Bindable
    var errorText : String? = null
        set(value) {
            field = value
            // Data binding property id
            notifyPropertyChanged(73)
        }


    /**
     * Reads in the exact order writeToParcel writes. Before each nullable non-string value comes
     * an int flag: 0 means null and nothing follows, and any other value means the payload comes
     * next. For example, minLength 5 is stored as 1 then 5, and a null maxLength is stored as a
     * single 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { CanonicalName.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { InputType.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // An item that reads back as null is skipped, so the rebuilt list can be shorter than
            // size.
            val size = parcel.readInt()
            ArrayList<SelectionItem>(size).apply {
                repeat(size) {
                    parcel.readParcelable<SelectionItem>(SelectionItem::class.java.classLoader)
                        ?.let { add(it) }
                }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readParcelable<SelectionItem>(SelectionItem::class.java.classLoader)
        }) {
    }

    /**
     * Each nullable non-string field is written as a flag of 1 or 0, and the value is written only
     * after a 1. Strings go straight through writeString, which accepts null by itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        canonicalName?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(label)
        inputType?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(dataType)
        minLength?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        maxLength?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        minValue?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        maxValue?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(editedText)
        // The list is written as flag 1, then its size, then each item. An empty list still writes
        // 1 and 0, so after a round trip it comes back as an empty list, not null.
        selectionItems?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            // Each item is written with writeParcelable and read back with readParcelable, so both
            // sides keep the same layout.
            list.forEach { parcel.writeParcelable(it, 0) }
        } ?: run {
            parcel.writeInt(0)
        }
        // Writes the flag and then the item, matching the last argument read in the Parcel
        // constructor.
        selectedItem?.let {
            parcel.writeInt(1)
            parcel.writeParcelable(it, 0)

        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasicInformationItem> {
        override fun createFromParcel(parcel: Parcel): BasicInformationItem {
            return BasicInformationItem(parcel)
        }

        override fun newArray(size: Int): Array<BasicInformationItem?> {
            return arrayOfNulls(size)
        }
    }
}
