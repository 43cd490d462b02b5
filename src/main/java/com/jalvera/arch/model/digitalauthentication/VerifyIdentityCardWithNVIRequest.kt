/*
 * Holds the personal details sent for identity verification: social security number, name,
 * surname, birth date, chosen verification branch and card document number. Gson maps them by
 * their @SerializedName keys, and every property defaults to null. The parcel layout mixes styles.
 * The Long and the enum get an int presence flag, while the strings and the Date rely on Parcel's
 * own null handling. CREATOR must read them in the same sequence.
 */
package com.jalvera.arch.model.digitalauthentication

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class VerifyIdentityCardWithNVIRequest(
        @SerializedName("socialSecurityNumber") var socialSecurityNumber: Long? = null,
        @SerializedName("userName") var userName: String? = null,
        @SerializedName("userSurname") var userSurname: String? = null,
        @SerializedName("dateOfBirth") var dateOfBirth: Date? = null,
        @SerializedName("verificationSelection") var verificationSelection: IdentityVerificationBranch? = null,
        @SerializedName("identityCardDocumentNo") var identityCardDocumentNo: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (socialSecurityNumber != null) {
            dest.writeInt(1)
            dest.writeLong(socialSecurityNumber as Long)
        } else {
            dest.writeInt(0)
        }
        // writeString accepts null and readString returns it, so these strings need no flag.
        dest.writeString(userName)
        dest.writeString(userSurname)
        // The Date goes through Java serialization. readSerializable gives it back, and the cast
        // to Date? keeps null.
        dest.writeSerializable(dateOfBirth)
        if (verificationSelection != null) {
            dest.writeInt(1)
            // The enum travels as its constant name. Reading resolves it with valueOf, which
            // throws if the name is not a constant of IdentityVerificationBranch.
            dest.writeString(verificationSelection?.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(identityCardDocumentNo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyIdentityCardWithNVIRequest> = object : Parcelable.Creator<VerifyIdentityCardWithNVIRequest> {
            override fun createFromParcel(source: Parcel): VerifyIdentityCardWithNVIRequest {
                // The argument order matches writeToParcel: flag and Long, two strings, the Date,
                // flag and enum name, then the document number.
                return VerifyIdentityCardWithNVIRequest(if (source.readInt() != 0) source.readLong() else null, source.readString(), source.readString(), source.readSerializable() as Date?, if (source.readInt() != 0) IdentityVerificationBranch.valueOf(source.readString()!!) else null, source.readString()
                )
            }

            override fun newArray(size: Int): Array<VerifyIdentityCardWithNVIRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
