/*
 * Names who cancelled a secure trade: the system, the seller or the buyer.
 */
package com.jalvera.model.securetrade.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MySecureTradeCancellationType: Parcelable
{
    CANCELLED_BY_SYSTEM,

    CANCELLED_BY_SELLER,

    CANCELLED_BY_BUYER;

    override fun describeContents(): Int = 0
}
