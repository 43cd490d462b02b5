/*
 * Holds the Gson-mapped account verification choices and makes them Parcelable, so they can be
 * passed through an Android Parcel. writeToParcel writes the fields in a fixed order, and the
 * CREATOR companion reads them back in that same order, so both sides must change together. Each
 * list item is written and read by OptionListItem's own parcel methods, so its layout sits inline
 * within this one.
 */
package com.jalvera.arch.model.response.forgetpassword

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetUserAccountVerificationOptionList(
    @SerializedName("onlyEmailOption")
    val onlyEmailOption: Boolean,
    @SerializedName("usernameOrEmail")
    val usernameOrEmail: String?,
    @SerializedName("checkEmailLink")
    val checkEmailLink: String?,
    @SerializedName("optionList")
    val optionList: List<OptionListItem>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as ints: 1 for true, 0 for false, and any nonzero int reads back as
        // true.
        parcel.writeInt(if (onlyEmailOption) 1 else 0)
        parcel.writeString(usernameOrEmail)
        parcel.writeString(checkEmailLink)
        // A presence flag precedes the list, then its size and each item.
        if (optionList != null) {
            parcel.writeInt(1)
            parcel.writeInt(optionList.size)
            for (item in optionList) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetUserAccountVerificationOptionList> {
        override fun createFromParcel(parcel: Parcel): GetUserAccountVerificationOptionList {
            val onlyEmailOption = parcel.readInt() != 0
            val usernameOrEmail = parcel.readString()
            val checkEmailLink = parcel.readString()
            val optionList: ArrayList<OptionListItem>?
            if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                optionList = ArrayList(count)
                while (count != 0) {
                    // Items are rebuilt one by one in the written order, and each read must
                    // consume exactly what OptionListItem.writeToParcel wrote.
                    optionList.add(OptionListItem.CREATOR.createFromParcel(parcel))
                    count--
                }
            } else {
                optionList = null
            }
            return GetUserAccountVerificationOptionList(
                onlyEmailOption,
                usernameOrEmail,
                checkEmailLink,
                optionList
            )
        }

        override fun newArray(size: Int): Array<GetUserAccountVerificationOptionList?> {
            return arrayOfNulls(size)
        }
    }
}
