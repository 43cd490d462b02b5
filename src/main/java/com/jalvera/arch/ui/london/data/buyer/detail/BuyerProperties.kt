/*
 * Wraps a single deliveryFlowDeliveryItems string as a Parcelable value.
 */
package com.jalvera.arch.ui.london.data.buyer.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BuyerProperties(
    val deliveryFlowDeliveryItems: String
) : Parcelable
