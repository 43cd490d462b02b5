/*
 * Carries a user id and a hologram-check payload, sent through Gson under the keys "userId" and
 * "data" and passed between Android components as a Parcelable. writeToParcel and CREATOR must
 * mirror each other. Each nullable field goes out as an int flag (1 present, 0 null) followed by
 * its value, and the fields are read back in the same order.
 */
package com.jalvera.arch.model.digitalauthentication

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class VerifyIdentityCardHologramRequest(@SerializedName("userId") var userId: Long?, @SerializedName("data") var data: VerifyIdentityCardHologramData?) : Parcelable {

    override fun describeContents() = 0

    /**
     * Example: userId 42 with data null writes 1, 42L, then a single 0.
     */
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
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyIdentityCardHologramRequest> = object : Parcelable.Creator<VerifyIdentityCardHologramRequest> {
            override fun createFromParcel(source: Parcel): VerifyIdentityCardHologramRequest {
                // Kotlin evaluates arguments left to right, so the userId flag and value are read
                // before the data flag. Data is rebuilt by its own parcelize creator, which reads
                // exactly what data's writeToParcel wrote.
                return VerifyIdentityCardHologramRequest(if (source.readInt() != 0) source.readLong() else null, if (source.readInt() != 0) parcelableCreator<VerifyIdentityCardHologramData>().createFromParcel(source) else null)
            }

            override fun newArray(size: Int): Array<VerifyIdentityCardHologramRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
