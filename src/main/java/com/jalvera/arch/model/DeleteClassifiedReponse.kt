/*
 * Carries the result of a delete request as three nullable values and passes it between Android
 * components as a Parcelable. writeToParcel and the private Parcel constructor must handle the
 * fields in the same order, classifiedId, success and reason, each stored as a presence flag
 * followed by the value.
 */
package com.jalvera.arch.model

import android.os.Parcel
import android.os.Parcelable

data class DeleteClassifiedReponse(
    val classifiedId: Long? = null,
    val success: Boolean? = null,
    val reason: Int? = null
) : Parcelable {
    /**
     * Each field reads its flag first; a zero flag yields null without reading a value, so the
     * next read stays aligned with the next field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
        with(parcel) {
            // A non-null value is written as flag 1 and then the value; for example, a null reason
            // writes only a single 0.
            classifiedId?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            success?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            reason?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<DeleteClassifiedReponse> {
        override fun createFromParcel(parcel: Parcel): DeleteClassifiedReponse {
            return DeleteClassifiedReponse(parcel)
        }

        override fun newArray(size: Int): Array<DeleteClassifiedReponse?> {
            return arrayOfNulls(size)
        }
    }
}
