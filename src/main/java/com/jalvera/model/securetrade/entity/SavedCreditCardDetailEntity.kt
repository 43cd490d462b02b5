package com.jalvera.model.securetrade.entity

import android.os.Parcel
import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the four constructor properties in declaration order, including the private
 * cardNetwork.
 */
@Parcelize
data class SavedCreditCardDetailEntity(
    var cardName: String? = null,
    var cardBin: Long = 0,
    private var cardNetwork: String? = null,
    var cardOwner: String? = null
) : Entity(), Parcelable {

    // Reads the fields in the order they are written to the parcel
    constructor(parcel: Parcel) : this() {
        // These reads must match that write order; reordering the constructor parameters shifts
        // every value read here.
        cardName = parcel.readString()
        cardBin = parcel.readLong()
        cardNetwork = parcel.readString()
        cardOwner = parcel.readString()
    }
}
