/*
 * Holds a private saved-profile id and card option, made parcelable by Parcelize.
 */
package com.jalvera.model.payment.entity

import android.os.Parcel
import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class SavedCCProfileParams(
    private var profileId: Long = 0,
    private var creditCardOption: String? = null
) : Entity(), Parcelable {

    /**
     * Reads the long before the string, the same order Parcelize writes them.
     */
    constructor(`in`: Parcel) : this() {
        profileId = `in`.readLong()
        creditCardOption = `in`.readString()
    }
}
