/*
 * Gson-mapped single verification option, made Parcelable so it can travel inside
 * GetUserAccountVerificationOptionList's parcel. writeToParcel and createFromParcel share one
 * fixed field order: four strings, then the active flag.
 */
package com.jalvera.arch.model.response.forgetpassword

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OptionListItem(
    @SerializedName("title")
    val title: String?,
    @SerializedName("optionType")
    val optionType: String?,
    @SerializedName("contact")
    val contact: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("active")
    val active: Boolean?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(optionType)
        parcel.writeString(contact)
        parcel.writeString(content)
        // A presence flag precedes the nullable boolean.
        if (active != null) {
            parcel.writeInt(1)
            // The value follows a 1 presence flag, so active = false writes the ints 1, 0, while
            // null writes a single 0.
            parcel.writeInt(if (active) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionListItem> {
        override fun createFromParcel(parcel: Parcel): OptionListItem {
            return OptionListItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<OptionListItem?> {
            return arrayOfNulls(size)
        }
    }
}
