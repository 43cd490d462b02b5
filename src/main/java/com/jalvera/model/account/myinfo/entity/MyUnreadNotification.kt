package com.jalvera.model.account.myinfo.entity

import com.jalvera.api.Entity
import com.jalvera.model.securetrade.entity.MySecureTradeNotificationItems
import kotlinx.parcelize.Parcelize

/**
 * Unread notification counts of a user or a store, one section per product; a missing section is
 * null.
 */
@Parcelize
data class MyUnreadNotification(
    var classifiedNotification: MyClassifiedNotifications? = null,
    var secureTradeNotification: MySecureTradeNotificationItems? = null,
    var parisNotification: MySecureTradeNotificationItems? = null,
    var depositNotifications: MyDepositNotifications? = null,
    var offerNotifications: OfferNotification? = null,
    var sellerRatingNotifications: SellerRatingNotification? = null
) : Entity()
