/*
 * Describes one basket line with its description, per-unit subtotal and total, campaign membership
 * and dynamic-pricing flag. @Parcelize generates the Parcel code from the constructor properties.
 */
package com.jalvera.model.doping.entity

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class BasketSummaryDopingItem(@JvmField var basketItemId: String? = null, @JvmField var campaignMember: Boolean = false, @JvmField var description: String? = null, @JvmField var subTotalForUnit: Double = 0.0, @JvmField var totalForUnit: Double = 0.0, var dynamicPricedProduct: Boolean = false) : Entity()
