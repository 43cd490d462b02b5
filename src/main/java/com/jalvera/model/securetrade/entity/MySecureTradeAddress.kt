/*
 * Stores a delivery address and phone, plus an optional invoice address and invoice phone, as a
 * Parcelable entity.
 */
package com.jalvera.model.securetrade.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
class MySecureTradeAddress constructor(
    var address: String? = null,
    var district: String? = null,
    var town: String? = null,
    var city: String? = null,
    var phone: String? = null,
    var invoiceAddress: String? = null,
    var invoicePhone: String? = null
) : Entity(), Parcelable {

    /**
     * Five-argument form for callers that have no invoice details, so both invoice fields stay
     * null.
     */
    constructor(address: String?, district: String?, town: String?, city: String?, phone: String?)
        : this(address, district, town, city, phone, null, null)

    override fun describeContents(): Int = 0
}
