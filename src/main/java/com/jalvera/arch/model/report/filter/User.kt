/*
 * Describes one user from JSON, including a current-user flag and a numeric id, and is parcelled
 * field by field. The nullable Boolean and Int each take a presence flag followed by the value,
 * while the strings are written directly. AvailableUsersFilter writes and reads users through this
 * format.
 */
package com.jalvera.arch.model.report.filter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("currentUser")
    val currentUser: Boolean?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("profilePictureUrl")
    val profilePictureUrl: String?,
    @SerializedName("userId")
    val userId: Int?,
    @SerializedName("username")
    val username: String?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<User> =
                object : Parcelable.Creator<User> {
                    override fun createFromParcel(parcel: Parcel) = User(
                        currentUser = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        email = parcel.readString(),
                        name = parcel.readString(),
                        profilePictureUrl = parcel.readString(),
                        userId = if (parcel.readInt() != 0) parcel.readInt() else null,
                        username = parcel.readString()
                    )

                    override fun newArray(size: Int): Array<User?> =
                            arrayOfNulls(size)
                }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag and value are written before the strings, matching the first read in
        // createFromParcel.
        if (currentUser != null){
            parcel.writeInt(1)
            parcel.writeInt(if (currentUser) 1 else 0)
        } else parcel.writeInt(0)
        parcel.writeString(email)
        parcel.writeString(name)
        parcel.writeString(profilePictureUrl)
        // A present userId 42 writes 1, 42, and null writes only 0, so the next read lands on
        // username.
        if (userId != null) {
            parcel.writeInt(1)
            userId.let {
                parcel.writeInt(it)
            }
        } else parcel.writeInt(0)
        parcel.writeString(username)
    }
}
