/*
 * Describes one receipt line with its item and price; desc may be null, and actualPrice may be
 * null or omitted.
 */
package com.jalvera.arch.ui.london.data.buyer.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BuyerReceipt(
    val desc: String?,
    val item: String,
    val price: String,
    val actualPrice: String? = ""
) : Parcelable
