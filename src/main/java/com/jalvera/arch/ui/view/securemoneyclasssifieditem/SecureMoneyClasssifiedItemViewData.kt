/*
 * Optional inputs for the classified item view model, which joins price and currency into one
 * label; every field defaults to null.
 */
package com.jalvera.arch.ui.view.securemoneyclasssifieditem

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class SecureMoneyClasssifiedItemViewData(

    val secureTradeId: Long?=null,
    val imageUrl: String?=null,
    val title: String?=null,
    val price: Double?=null,
    val currency: String?=null,
    val buttonText: String?=null,
    val sellerId: Long?=null,
    val buyerId: Long?=null,

    )
