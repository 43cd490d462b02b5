/*
 * Pairs a recipient type with a label, and neither may be null.
 */
package com.jalvera.arch.ui.london.data.buyer.select

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BuyerDeliveryRecipient(
    val type: String,
    val label: String,
) : Parcelable
