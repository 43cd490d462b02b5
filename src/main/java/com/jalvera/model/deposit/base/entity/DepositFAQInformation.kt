/*
 * Pairs a FAQ question with its answer, which Gson fills from the "question" and "answer" keys,
 * and sends them through a Parcel as two strings.
 */
package com.jalvera.model.deposit.base.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DepositFAQInformation(
    @SerializedName(value = "question")
    var question: String?,
    @SerializedName(value = "answer")
    var answer: String?
) : Parcelable {
    /**
     * Reads question then answer, the order writeToParcel writes them; a null string that was
     * written is read back as null.
     */
    constructor(parcel: Parcel) : this(
        question = parcel.readString(),
        answer = parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(question)
        dest.writeString(answer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepositFAQInformation> {
        override fun createFromParcel(parcel: Parcel): DepositFAQInformation? {
            return DepositFAQInformation(parcel)
        }

        override fun newArray(size: Int): Array<DepositFAQInformation?> {
            return arrayOfNulls(size)
        }
    }
}
