/*
 * Parcelable record of a question or answer item: a question flag and two optional ids. Each
 * nullable Long is written as a presence int of 1 or 0, and the long follows only when it is
 * present. createFromParcel must read fields in exactly the order writeToParcel writes them.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction

import android.os.Parcel
import android.os.Parcelable

data class ClassifiedQuestionAnswerItemData(
    val isQuestion: Boolean,
    val id: Long?,
    val userId: Long?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ClassifiedQuestionAnswerItemData> {
        override fun createFromParcel(parcel: Parcel): ClassifiedQuestionAnswerItemData {
            // Example: (true, 5, null) is written as 1, 1, 5L, 0 and read back as (true, 5, null).
            return ClassifiedQuestionAnswerItemData(
                parcel.readInt() != 0,
                if (parcel.readInt() != 0)
                    parcel.readLong()
                else null,
                if (parcel.readInt() != 0)
                    parcel.readLong()
                else null
            )
        }

        override fun newArray(size: Int): Array<ClassifiedQuestionAnswerItemData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Any nonzero int reads back as true.
        parcel.writeInt(if (isQuestion) 1 else 0)
        if (id == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (userId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
