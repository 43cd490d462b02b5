/*
 * Carries a saved card profile with a status, id, several boolean flags, a name, a list of
 * addresses and the card detail. Besides the Parcelize-generated parcel code, a secondary
 * constructor rebuilds an instance by reading a Parcel field by field.
 */
package com.jalvera.model.securetrade.entity

import android.os.Parcel
import android.os.Parcelable

import com.jalvera.api.Entity
import com.jalvera.model.location.address.entity.RalUserAddress

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

@Parcelize
class CreditCardProfileDetailEntity(
    private var status: String? = null,
    var profileId: Long = 0,
    private var cardExpiry: Boolean = false,
    var cvcRequired: Boolean = false,
    var profileName: String? = null,
    var threeDRequired: Boolean = false,
    var profileAddresses: List<ProfileAddresses?>? = null,
    var creditCardDetail: SavedCreditCardDetailEntity? = null
) : Entity(), Parcelable {

    /**
     * Reads must follow the exact order and types the fields were written in, since a Parcel
     * stores no field names, and any mismatch shifts every later value.
     */
    constructor(`in`: Parcel) : this() {
        status = `in`.readString()
        profileId = `in`.readLong()
        // Booleans travel as bytes: any nonzero byte reads as true and 0 as false.
        cardExpiry = `in`.readByte().toInt() != 0
        cvcRequired = `in`.readByte().toInt() != 0
        profileName = `in`.readString()
        threeDRequired = `in`.readByte().toInt() != 0
        // readList appends into an existing list, so an empty ArrayList is assigned first.
        profileAddresses = ArrayList()
        `in`.readList(profileAddresses!!, RalUserAddress::class.java.classLoader)
        creditCardDetail =
            `in`.readParcelable<Parcelable?>(SavedCreditCardDetailEntity::class.java.classLoader) as SavedCreditCardDetailEntity?
    }
}
