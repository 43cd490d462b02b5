/*
 * Wraps an optional user address in a parcelable entity.
 */
package com.jalvera.model.securetrade.entity

import android.os.Parcel
import com.jalvera.api.Entity
import com.jalvera.model.location.address.entity.RalUserAddressDefinition
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileAddresses(
    var userAddress: RalUserAddressDefinition? = null
) : Entity() {

    /**
     * Reads one parcelable using the address class's class loader. The result is null if null was
     * written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(RalUserAddressDefinition::class.java.classLoader)
    )
}
