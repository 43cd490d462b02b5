/*
 * Names the two special verification flows and passes them through a Parcel as their ordinal.
 */
package com.jalvera.model.realestateoffice.entity.digitalauthentication

import android.os.Parcel
import android.os.Parcelable

enum class IdentityVerificationFlow: Parcelable {
    TEST_FLOW,
    BANNED_USER_FLOW;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.ordinal)
    }

    companion object CREATOR : Parcelable.Creator<IdentityVerificationFlow> {
        override fun createFromParcel(parcel: Parcel): IdentityVerificationFlow {
            // Decodes by indexing values(), so only 0 and 1 are valid. Reordering the two
            // constants swaps their meaning for parceled data.
            return values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<IdentityVerificationFlow?> {
            return arrayOfNulls(size)
        }
    }
}
