/*
 * Summarises a basket with its overall total, per-item doping details, and the doping campaign
 * total and discount, all parcelled by @Parcelize.
 */
package com.jalvera.model.doping.entity

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class BasketSummaryIncludingDopingCampaigns(var total: Double = 0.0, @JvmField var basketSummaryDetails: List<BasketSummaryDopingItem>? = null, var dopingCampaignTotal: Double = 0.0, var dopingCampaignDiscount: Double = 0.0) : Entity()
