/*
 * A delivery slot with an id, a start and end kept as strings, and an open flag.
 */
package com.jalvera.arch.ui.london.data.buyer.select

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BuyerDeliverySlot(
    val id: Long,
    val start: String,
    val end: String,
    val open: Boolean
):Parcelable
