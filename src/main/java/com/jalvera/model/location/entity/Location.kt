/*
 * Base model for a place: Gson fills it from JSON by the serialized names, Parcelize generates its
 * parcel writing, and FilterEditText lists show it through getLabel. The label is private behind
 * getLabel and setLabel, and toString also returns it. Equality and hashing both cover all six
 * fields.
 */
package com.jalvera.model.location.entity

import android.os.Parcel
import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import com.jalvera.arch.ui.view.FilterEditText

import kotlinx.parcelize.Parcelize

@Parcelize
open class Location(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("label")
    private var label: String? = null,
    @SerializedName("readOnly")
    var isReadOnly: Boolean = false,
    @SerializedName("timeLimitedEditableField")
    var isTimeLimitedEditableField: Boolean = false,
    @SerializedName("warningTexts")
    var warningTexts: List<String>? = null,
    @SerializedName("componentName")
    var componentName: String? = null
) : Entity(), FilterEditText.Listable {

    /**
     * Starts from the all-default primary constructor, so the flags, warning texts and component
     * name stay at their defaults.
     */
    constructor(
        id: String?,
        label: String?
    ) : this() {
        this.id = id
        this.label = label
    }

    override fun getLabel(): String {
        // A null label yields the text "null" rather than null.
        return label.toString()
    }

    fun setLabel(label: String) {
        this.label = label
    }

    override fun toString(): String {
        return label.toString()
    }

    /**
     * Reads the fields in the order the generated writeToParcel writes them; the hand-written
     * subclasses (City, Country, District and their detail forms) fill themselves through this
     * before reading their own part.
     */
    override fun readFromParcel(source: Parcel?) {
        if (source == null) return
        id = source.readString()
        label = source.readString()
        // Booleans travel as ints, and any non-zero value reads as true.
        isReadOnly = source.readInt() != 0
        isTimeLimitedEditableField = source.readInt() != 0
        warningTexts = source.createStringArrayList()
        componentName = source.readString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs the exact same class, so a subclass instance never equals a plain Location with
        // the same fields.
        if (javaClass != other?.javaClass) return false
        other as Location
        if (isReadOnly != other.isReadOnly) return false
        if (isTimeLimitedEditableField != other.isTimeLimitedEditableField) return false
        if (id != other.id) return false
        if (label != other.label) return false
        if (warningTexts != other.warningTexts) return false
        // If componentName is set, it must equal the other's; if it is null, the other's must be
        // null too.
        if (componentName != null) {
            if (componentName == other.componentName) return true
        } else return other.componentName == null
        return false
    }

    override fun hashCode(): Int {
        // Mixes the same six fields that equals compares, so equal objects give equal hashes.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (if (isReadOnly) 1 else 0)
        result = 31 * result + (if (isTimeLimitedEditableField) 1 else 0)
        result = 31 * result + (warningTexts?.hashCode() ?: 0)
        result = 31 * result + (componentName?.hashCode() ?: 0)
        return result
    }
}
