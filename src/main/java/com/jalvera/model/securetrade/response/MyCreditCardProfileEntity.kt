/*
 * Describes a user's saved credit card profiles: whether a new profile may be added, the card
 * details, whether the cards loaded, and agreement text for saving a card. Parcelize generates the
 * parceling, and a hand-written constructor can also rebuild the object from a Parcel.
 */
package com.jalvera.model.securetrade.response

import android.os.Parcel
import android.os.Parcelable

import com.jalvera.api.Entity
import com.jalvera.model.securetrade.entity.CreditCardProfileDetailEntity

import kotlinx.parcelize.Parcelize

@Parcelize
data class MyCreditCardProfileEntity(
    private var permissionToAddNewProfile: Boolean = false,
    var creditCardProfileDetails: List<CreditCardProfileDetailEntity>? = null,
    private var cardsLoadedSuccessfully: Boolean = false,
    var saveCCProfileAgreementContent: String? = null
) : Entity(), Parcelable {

    // Reads the flags as single bytes and the card list via readList
    constructor(`in`: Parcel) : this() {
        // A nonzero byte means true, and fields must be read in the same order they were written.
        permissionToAddNewProfile = `in`.readByte().toInt() != 0
        // readList fills an existing list, so an empty ArrayList must be in place before the call.
        creditCardProfileDetails = ArrayList<CreditCardProfileDetailEntity>()
        `in`.readList(creditCardProfileDetails!!, CreditCardProfileDetailEntity::class.java.classLoader)
        cardsLoadedSuccessfully = `in`.readByte().toInt() != 0
        saveCCProfileAgreementContent = `in`.readString()
    }
}
