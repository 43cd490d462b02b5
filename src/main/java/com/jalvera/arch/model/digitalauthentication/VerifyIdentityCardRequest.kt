/*
 * Request body with a user id, identity-card data and a consent flag for data processing, keyed
 * for Gson by the @SerializedName values. Each nullable field is written as an int presence flag
 * (1 or 0), followed by its value when present. CREATOR reads them back in exactly that order, so
 * adding or reordering a field means changing both methods together.
 */
package com.jalvera.arch.model.digitalauthentication

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class VerifyIdentityCardRequest(
        @SerializedName("userId")
        var userId: Long?,
        @SerializedName("data")
        var data: VerifyIdentityCardData?,
        @SerializedName("confirmDataProcessing")
        var confirmDataProcessing: Boolean?):Parcelable{

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (userId != null) {
            dest.writeInt(1)
            dest.writeLong(userId as Long)
        } else {
            dest.writeInt(0)
        }
        if (data != null) {
            dest.writeInt(1)
            data!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // The Boolean is stored as a second int. A present false writes 1 then 0, and null writes
        // only 0.
        if (confirmDataProcessing != null) {
            dest.writeInt(1)
            dest.writeInt(if (confirmDataProcessing as Boolean) 1 else 0)
        } else {
            dest.writeInt(0)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyIdentityCardRequest> = object : Parcelable.Creator<VerifyIdentityCardRequest> {
            override fun createFromParcel(source: Parcel): VerifyIdentityCardRequest {
                // Reads three flag groups left to right. For consent, a flag of 0 yields null.
                // Otherwise the next int becomes true if it is non-zero.
                return VerifyIdentityCardRequest(if (source.readInt() != 0) source.readLong() else null,if (source.readInt() != 0) parcelableCreator<VerifyIdentityCardData>().createFromParcel(source) else null,if (source.readInt() != 0) source.readInt() != 0 else null
                )
            }

            override fun newArray(size: Int): Array<VerifyIdentityCardRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
