/*
 * Holds a secure-trade user's identity, transaction count, cargo and default addresses, and
 * profile name. Every field is nullable and defaults to null, so an instance may be only partly
 * filled.
 */
package com.jalvera.model.securetrade.entity

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
class MySecureTradeUser(
    var id: Long? = null,
    var username: String? = null,
    var transactionCount: Int? = null,
    var firstname: String? = null,
    var lastname: String? = null,
    var cargoAddress: MySecureTradeAddress? = null,
    var defaultAddress: MySecureTradeAddress? = null,
    var profileName: String? = null
) : Entity() {

    /**
     * Null fields print as "null" through string concatenation. Username, firstname and lastname
     * are wrapped in single quotes, while profileName and numbers are not. Addresses use their own
     * toString.
     */
    override fun toString(): String {
        return "MySecureTradeUser{" +
                "id=" + id +
                ", username='" + username + '\'' +
                ", transactionCount=" + transactionCount +
                ", firstname='" + firstname + '\'' +
                ", lastname='" + lastname + '\'' +
                ", cargoAddress=" + cargoAddress +
                ", defaultAddress=" + defaultAddress +
                ", profileName=" + profileName +
                '}'
    }
}
