package com.jalvera.model.account.myinfo.entity

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

/**
 * Unread message counts: classified messages, secure-trade messages and information messages.
 */
@Parcelize
data class MyUnreadMessage(
    var normalClassifieds: Int = 0,
    var secureTradeClassifieds: Int = 0,
    var informationNotifications: Int = 0
) : Entity()
