/*
 * Holds seller bank account and address ids, an ip and cargo entries as a parcelable Entity. The
 * getter returns the entries as a Guava ImmutableList, copying a plain list once and storing the
 * copy.
 */
package com.jalvera.model.securetrade.response

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.model.securetrade.entity.MySecureTradeCargoEntry

import kotlinx.parcelize.Parcelize

@Parcelize
data class MySecureTradeCargoDeliveryInfo(
    var sellerBankAccountId: Long? = null,
    var sellerAddressId: Long? = null,
    var ip: String? = null,
    private var cargoEntryList: List<MySecureTradeCargoEntry>? = null,
) : Entity() {
    fun getCargoEntryList(): ImmutableList<MySecureTradeCargoEntry>? = cargoEntryList.let {
        if (it == null) {
            return null
        }
        if (it is ImmutableList) {
            return@let it
        }

        // The field is read again under the lock, so concurrent first calls make only one copy.
        kotlin.synchronized(this) {
            var local = cargoEntryList
            if (local !is ImmutableList) { // If still not, make an immutable copy of the list and store that.
                local = ImmutableList.copyOf(local!!)
                cargoEntryList = local
            }
            local
        }

    }
}
