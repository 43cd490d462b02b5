/*
 * Holds buyer, seller and total offer counts, all zero by default; totalCount is stored, not
 * computed here.
 */
package com.jalvera.model.account.myinfo.entity

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferNotification(
    var buyerOfferCount: Int = 0,
    var sellerOfferCount: Int = 0,
    var totalCount: Int = 0
) : Entity()
