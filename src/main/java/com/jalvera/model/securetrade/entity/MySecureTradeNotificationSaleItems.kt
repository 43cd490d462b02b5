/*
 * Counts a user's secure-trade sales per category, each starting at zero, as a parcelable data
 * entity with value-based equality and copy.
 */
package com.jalvera.model.securetrade.entity

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class MySecureTradeNotificationSaleItems(
    var activeSecureTradeClassifieds: Int = 0,
    var waitingForCargoInfo: Int = 0,
    var waitingForBuyerConfirmation: Int = 0,
    var successfulSales: Int = 0,
    var refundedSales: Int = 0,
    var passiveSecureTradeClassifieds: Int = 0,
    var mss: Int = 0,
    var total: Int = 0
) : Entity()
