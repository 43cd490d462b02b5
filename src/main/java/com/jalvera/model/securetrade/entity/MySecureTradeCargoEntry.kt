/*
 * Records cargo shipment details for a secure trade, namely the courier id, cargo code and note,
 * as a Parcelable data class.
 */
package com.jalvera.model.securetrade.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class MySecureTradeCargoEntry constructor(
    var secureTradeId: Long? = null,
    var courierId: Long? = null,
    var cargoCode: String? = null,
    var cargoNote: String? = null
) : Entity(), Parcelable {
    /**
     * Replaces the generated data-class string, and null fields print as null, such as
     * cargoCode=null.
     */
    override fun toString(): String {
        return "MySecureTradeCargoEntry(" +
                "secureTradeId=$secureTradeId" +
                ", courierId=$courierId" +
                ", cargoCode=$cargoCode" +
                ", cargoNote=$cargoNote" +
                ')'
    }

    override fun describeContents(): Int = 0
}
