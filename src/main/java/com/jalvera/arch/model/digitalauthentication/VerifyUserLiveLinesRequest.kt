/*
 * Wraps a user id and a liveness payload for a request body, with Gson keys "userId" and "data".
 * The id is parcelled behind a 1/0 presence flag. Data is non-null, so its fields are written
 * inline with no flag.
 */
package com.jalvera.arch.model.digitalauthentication

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VerifyUserLiveLinesRequest(
        @SerializedName("userId")
        var userId: Long?,
        @SerializedName("data")
        var data: VerifyUserLiveLinesData
):Parcelable{

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (userId != null) {
            dest.writeInt(1)
            dest.writeLong(userId as Long)
        } else {
            dest.writeInt(0)
        }
        // The nested fields follow directly after the id. createFromParcel therefore calls
        // VerifyUserLiveLinesData.CREATOR right after reading the id, with no flag read in
        // between.
        data.writeToParcel(dest,0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyUserLiveLinesRequest> = object : Parcelable.Creator<VerifyUserLiveLinesRequest> {
            override fun createFromParcel(source: Parcel): VerifyUserLiveLinesRequest {
                return VerifyUserLiveLinesRequest(if (source.readInt() != 0) source.readLong() else null, VerifyUserLiveLinesData.CREATOR.createFromParcel(source))
            }

            override fun newArray(size: Int): Array<VerifyUserLiveLinesRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
