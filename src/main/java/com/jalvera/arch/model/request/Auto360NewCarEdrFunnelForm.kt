/*
 * Carries funnel data for a new-car request: three optional strings plus an optional page and
 * action, both enums, each with its Gson JSON key. writeToParcel and CREATOR.createFromParcel must
 * stay in lockstep, because the Parcel holds only a sequence of values and no field names.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Auto360NewCarEdrFunnelForm(
    @SerializedName("trackId")
    var trackId: String? = null,
    @SerializedName("triggerPoint")
    var triggerPoint: String? = null,
    @SerializedName("triggerCategoryId")
    var triggerCategoryId: String? = null,
    @SerializedName("page")
    var page: Auto360NewCarPage? = null,
    @SerializedName("action")
    var action: Auto360NewCarAction? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trackId)
        parcel.writeString(triggerPoint)
        parcel.writeString(triggerCategoryId)
        // Each nullable enum is stored as a 1/0 presence flag, followed by the constant's name
        // only when the flag is 1. A null page therefore takes one int and no string.
        parcel.writeInt(if (page != null) 1 else 0)
        page?.run { parcel.writeString(this.name) }
        parcel.writeInt(if (action != null) 1 else 0)
        action?.run { parcel.writeString(this.name) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Auto360NewCarEdrFunnelForm> {
        override fun createFromParcel(parcel: Parcel): Auto360NewCarEdrFunnelForm {
            return with(parcel) {
                // The last two arguments read each flag first and look up the enum by name only
                // when the flag is non-zero. enumValueOf throws IllegalArgumentException if the
                // stored name matches no constant.
                Auto360NewCarEdrFunnelForm(
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() != 0) enumValueOf<Auto360NewCarPage>(readString()!!) else null,
                    if (readInt() != 0) enumValueOf<Auto360NewCarAction>(readString()!!) else null)
            }
        }

        override fun newArray(size: Int): Array<Auto360NewCarEdrFunnelForm?> {
            return arrayOfNulls(size)
        }
    }
}
