package com.jalvera.model.demand

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.annotations.SerializedName
import com.jalvera.BR
import com.jalvera.R
import com.jalvera.model.base.entity.MultiChoiceItem

/**
 * The "name" JSON key maps to choiceType. Parcel order must match createFromParcel: selected,
 * text, dataType, defaultValue, choiceType, subtitle, choiceForced, items, startDate, endDate.
 */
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
     * The item id and the value are both the display text, so two entries with the same text look
     * identical.
     */
    override fun getItemId(): String {
        return text
    }

    override fun getValue(): String {
        return text
    }

    override fun isChecked(): Boolean {
        return selected
    }

    override fun setChecked(isChecked: Boolean) {
        selected = isChecked
    }

    /**
     * The getter ignores the backing field and shows subtitle, falling back to defaultValue. For
     * example, a null subtitle with defaultValue "All" shows "All".
     */
    @get:Bindable
    var subTitleBinding: String? = null
        get() {
            return subtitle ?: defaultValue
        }
        set(value) {
            field = value
            // Setting subtitle as well makes the color switch to selected. Both bindings are
            // notified because each is derived from subtitle.
            subtitle = value
            notifyPropertyChanged(BR.subTitleBinding)
            notifyPropertyChanged(BR.subTitleColor)
        }

    @Bindable
    fun getSubTitleColor(): Int {
        return if (subtitle != null) R.color.subtitle_selected else R.color.subtitle_default
    }

    companion object CREATOR : Parcelable.Creator<Children> {
        override fun createFromParcel(parcel: Parcel): Children {
            return Children(
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    DataType.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    ChoiceType.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    mutableListOf<ChildrenItem>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(ChildrenItem.CREATOR.createFromParcel(parcel))
                        }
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
            // Booleans are stored as ints, 1 for true and 0 for false. The reader treats any
            // nonzero value as true.
            writeInt(if (selected) 1 else 0)
            writeString(text)
            dataType.writeToParcel(dest, flags)
            writeString(defaultValue)
            choiceType.writeToParcel(dest, flags)
            writeString(subtitle)
            writeInt(if (choiceForced) 1 else 0)
            writeInt(items.size)
            items.forEach {
                it.writeToParcel(dest, flags)
            }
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
