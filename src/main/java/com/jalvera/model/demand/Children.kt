/*
 * Models one selectable choice in a multi-choice list, parsed by Gson and shown through data
 * binding. The selection state lives in selected and is exposed through the MultiChoiceItem
 * members. The subtitle shown to the user falls back to defaultValue until one is set, and the
 * text color follows the same test. writeToParcel and CREATOR.createFromParcel must keep the same
 * field order.
 */
package com.jalvera.model.demand

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.annotations.SerializedName
import com.jalvera.BR
import com.jalvera.R
import com.jalvera.model.base.entity.MultiChoiceItem

data class Children(@SerializedName("selected") var selected: Boolean,
                    @SerializedName("text") val text: String,
                    @SerializedName("dataType") val dataType: DataType,
                    @SerializedName("defaultValue") val defaultValue: String,
                    @SerializedName("name") val choiceType: ChoiceType,
                    @SerializedName("subtitle") var subtitle: String? = null,
                    @SerializedName("choiceForced") val choiceForced: Boolean,
                    @SerializedName("items") val items: List<ChildrenItem>,
                    @SerializedName("startDate") val startDate: ChildDate?,
                    @SerializedName("endDate") val endDate: ChildDate?) : BaseObservable(), MultiChoiceItem, Parcelable {
    /**
     * The display text serves as both the item id and its value, so two choices with the same text
     * share an id.
     */
    override val itemId: String get() {
        return text
    }

    override val value: String get() {
        return text
    }

    override val isChecked: Boolean get() {
        return selected
    }

    override fun setChecked(isChecked: Boolean) {
        selected = isChecked
    }

    /**
     * Reading goes through subtitle rather than the backing field. For example, with subtitle null
     * and defaultValue "Any" the binding shows "Any". After setting "2" it shows "2", and setting
     * null reverts it to "Any".
     */
    @get:Bindable
    var subTitleBinding: String? = null
        get() {
            return subtitle ?: defaultValue
        }
        set(value) {
            field = value
            subtitle = value
            notifyPropertyChanged(BR.subTitleBinding)
            // The color also depends on subtitle, so it is refreshed together with the text.
            notifyPropertyChanged(BR.subTitleColor)
        }

    @Bindable
    fun getSubTitleColor(): Int {
        return if (subtitle != null) R.color.subtitle_selected else R.color.subtitle_default
    }

    companion object CREATOR : Parcelable.Creator<Children> {
        override fun createFromParcel(parcel: Parcel): Children {
            // Booleans travel as ints, where any non-zero value means true. The !! calls throw if
            // a required string or parcelable is missing from the parcel, and each ChildDate is
            // preceded by a presence flag.
            return Children(
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readParcelable<DataType>(DataType::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readParcelable<ChoiceType>(ChoiceType::class.java.classLoader)!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    mutableListOf<ChildrenItem>().apply {
                        parcel.readList(this, ChildrenItem::class.java.classLoader)
                    },
                    if (parcel.readInt() == 0) null else ChildDate.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ChildDate.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Children?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (selected) 1 else 0)
            writeString(text)
            writeParcelable(dataType, flags)
            writeString(defaultValue)
            writeParcelable(choiceType, flags)
            writeString(subtitle)
            writeInt(if (choiceForced) 1 else 0)
            writeList(items)
            if (startDate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                startDate.writeToParcel(dest, flags)
            }
            if (endDate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                endDate.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
