/*
 * Keeps a user's address list and returns it as a Guava ImmutableList, replacing the stored list
 * with that copy on first read so later reads reuse it; setAddresses stores a new list that the
 * next read converts again.
 */
package com.jalvera.model.location.address.response

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.model.location.address.entity.RalUserAddress
import kotlinx.parcelize.Parcelize

/**
 * Response holding the user's addresses.
 */
@Parcelize
data class RalAddressInformationWithModeration(
    private var addresses: List<RalUserAddress>? = null
) : Entity() {

    /**
     * Returns addresses
     */
    fun getAddresses(): ImmutableList<RalUserAddress>? {
        // A null list stays null rather than becoming an empty list.
        if (addresses == null) return null

        //making it immutable
        if (addresses !is ImmutableList) {
            synchronized(this) {
                if (addresses !is ImmutableList)
                    addresses = ImmutableList.copyOf(addresses)
            }
        }

        @Suppress("UNCHECKED_CAST")
        return addresses as ImmutableList<RalUserAddress>?
    }

    /**
     * Sets addresses
     */
    fun setAddresses(addresses: List<RalUserAddress>?) {
        this.addresses = addresses
    }
}
