/*
 * Basket entry pairing a promotion bundle id with a classified id, both nullable.
 */
package com.jalvera.model.publishing.request

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionxBundleBasketItem(
    var promotionBundleId: String? = null,
    var classifiedId: String? = null
) : Entity()
