/*
 * Holds the title and action callback for the expertise-information top bar as parcelable
 * component data. Constructor arguments go into private fields exposed through read-only getters.
 * Equals, hashCode and toString all use the same two fields. Parceling writes the title as a
 * string and the callback as a Serializable. The Parcel constructor and the CREATOR companion read
 * them back in that same order.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.info.item.topbar

import android.os.Parcel
import android.os.Parcelable

import com.jalvera.common.components.base.BaseComponentData

import java.io.Serializable

class ExpertiseInformationTopBarData(
    title: String?,
    onActionClick: () -> Unit,
) : BaseComponentData() {

    private val _title: String? = title
    val title get() = _title

    private val _onActionClick: () -> Unit = onActionClick
    val onActionClick get() = _onActionClick

    /**
     * Reads in the order writeToParcel wrote: the nullable title first, then the callback.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as () -> Unit
    ) {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpertiseInformationTopBarData) return false

        if (_title != other._title) return false
        if (_onActionClick != other._onActionClick) return false

        return true
    }

    override fun hashCode(): Int {
        // A null title hashes to 0. The result is then multiplied by 31 before the callback's hash
        // is added, which covers the same fields equals compares.
        var result = _title?.hashCode() ?: 0
        result = 31 * result + _onActionClick.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExpertiseInformationTopBarData(title=$_title, onActionClick=$_onActionClick)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeSerializable(onActionClick as Serializable)
    }

    /**
     * Zero flags the parcel as holding no special content, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Android parceling framework finds it as the class's
     * static creator field.
     */
    companion object CREATOR : Parcelable.Creator<ExpertiseInformationTopBarData> {
        override fun createFromParcel(parcel: Parcel): ExpertiseInformationTopBarData {
            return ExpertiseInformationTopBarData(parcel)
        }

        override fun newArray(size: Int): Array<ExpertiseInformationTopBarData?> {
            return arrayOfNulls(size)
        }
    }
}
