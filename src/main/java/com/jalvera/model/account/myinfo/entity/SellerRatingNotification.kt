/*
 * Holds pending and incoming seller rating totals, both zero until assigned.
 */
package com.jalvera.model.account.myinfo.entity

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class SellerRatingNotification(
    var pendingRatingTotalCount: Int = 0,
    var incomingRatingTotalCount: Int = 0
) : Entity()
