/*
 * Holds an auction id plus optional selection details as an immutable Parcelable value that can
 * travel in Android Bundles or Intents.
 */
package com.jalvera.arch.ui.london.data.buyer

import android.os.Parcelable
import com.jalvera.arch.ui.london.data.buyer.select.RecipientUser
import kotlinx.parcelize.Parcelize

@Parcelize
data class BuyerDetailBody(

    val auctionId: Long,
    val type: String? = null,
    val step: String? = null,
    val recipientType: String? = null,
    val selectedDay: String? = null,
    val recipientUser: RecipientUser? = null,
    val selectedSlotId: Long? = null,
):Parcelable
