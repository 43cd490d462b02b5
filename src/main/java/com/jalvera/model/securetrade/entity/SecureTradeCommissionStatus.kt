/*
 * Three commission states, each of which can be written into a Parcel directly.
 */
package com.jalvera.model.securetrade.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SecureTradeCommissionStatus : Parcelable {
    ACTIVE, DELETED, PASSIVE
}
