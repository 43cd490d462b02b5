/*
 * Lists six address kinds as a Parcelable enum, so values can travel in Android bundles.
 */
package com.jalvera.model.location.address.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AddressTypeRalEnum : Parcelable {
    PERSONAL,
    CORPORATE,
    DELIVERY,
    PERSONAL_INVOICE,
    CORPORATE_INVOICE,
    PARTNERSHIP
}
