/*
 * Describes one introduction step as a drawable resource id plus an optional title and
 * description. It is Parcelable so it can be passed between Android components.
 */
package com.jalvera.arch.model.digitalauthentication

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes

data class StepIntroductionItemModel(
    @DrawableRes var drawableResId: Int,
    var title: String?,
    var description: String?
) :Parcelable{
    /**
     * Reads the int and then the two strings in exactly the order writeToParcel writes them. Title
     * and description stay nullable, so a null that was written comes back as null.
     */
    constructor(parcel: Parcel) :this(parcel.readInt(),parcel.readString(),parcel.readString())

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(drawableResId);
        parcel.writeString(title);
        parcel.writeString(description);
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StepIntroductionItemModel> {
        override fun createFromParcel(parcel: Parcel): StepIntroductionItemModel {
            return StepIntroductionItemModel(parcel)
        }

        override fun newArray(size: Int): Array<StepIntroductionItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
