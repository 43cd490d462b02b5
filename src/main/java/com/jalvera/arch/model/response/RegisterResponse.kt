/*
 * Holds the result of a registration call, filled from JSON through Gson's serialized names, and
 * lets it travel between Android components as a Parcel. The parcel constructor reads the fields
 * back in the same order that writeToParcel writes them. Each nullable field that is not a string
 * is preceded by an int flag that marks whether it is present.
 */
package com.jalvera.arch.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @SerializedName("userId")
    var userId: Long? = null,
    @SerializedName("errorText")
    var errorText: String? = null,
    @SerializedName("errorType")
    var errorType: RegisterErrorType? = null
) : Parcelable {
    enum class RegisterErrorType : Parcelable {
        FIRSTNAME,
        LASTNAME,
        EMAIL,
        PASSWORD;

        /**
         * Writes only the constant's name, so createFromParcel below can rebuild the same constant
         * with valueOf.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RegisterErrorType> =
                object : Parcelable.Creator<RegisterErrorType> {
                    override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
                    override fun newArray(size: Int) = arrayOfNulls<RegisterErrorType>(size)
                }
        }
    }

    /**
     * Must mirror writeToParcel field by field; a flag of 0 means the value was null and nothing
     * follows it.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) RegisterErrorType.valueOf(parcel.readString()!!) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For userId 42 this writes 1 then 42; for null it writes only 0, so the reader skips the
        // long.
        userId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(errorText)
        errorType?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegisterResponse> {
            override fun createFromParcel(parcel: Parcel) = RegisterResponse(parcel)
            override fun newArray(size: Int) = arrayOfNulls<RegisterResponse>(size)
        }
    }
}
