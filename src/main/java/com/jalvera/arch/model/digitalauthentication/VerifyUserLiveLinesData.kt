/*
 * Payload of a liveness check: a video held as a String and a rotation value, both nullable and
 * keyed for Gson by @SerializedName. The String is written directly because Parcel stores null
 * strings itself. The Int is preceded by a 1/0 presence flag.
 */
package com.jalvera.arch.model.digitalauthentication

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VerifyUserLiveLinesData(
        @SerializedName("video")
        var video: String?,
        @SerializedName("rotate")
        var rotate: Int?):Parcelable{

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(video)
        // Example: rotate 90 writes 1 then 90. Rotate null writes a single 0, which
        // createFromParcel turns back into null.
        if (rotate != null) {
            dest.writeInt(1)
            dest.writeInt(rotate as Int)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyUserLiveLinesData> = object : Parcelable.Creator<VerifyUserLiveLinesData> {
            override fun createFromParcel(source: Parcel): VerifyUserLiveLinesData {
                return VerifyUserLiveLinesData(source.readString(),if (source.readInt() != 0) source.readInt() else null)
            }

            override fun newArray(size: Int): Array<VerifyUserLiveLinesData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
