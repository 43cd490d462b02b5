/*
 * Two-state status for currency types, made parcelable by Parcelize.
 */
package com.jalvera.model.payment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CurrencyTypeStatus : Parcelable {
    PASSIVE, ACTIVE
}
