/*
 * Holds one purchase context as a parcelable data class extending Entity, where every property is
 * a mutable var with a default, so it can be built with no arguments. Only the price details,
 * campaign summaries and three page texts are public; the rest appear only through equals,
 * hashCode, toString, copy and parceling.
 */
package com.jalvera.model.doping.response

import com.jalvera.api.Entity
import com.jalvera.model.doping.entity.DopingCampaignSummaryObject
import com.jalvera.model.doping.entity.DopingSuggestionModeObject
import com.jalvera.model.doping.entity.DopingWithPriceDetails
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes all seventeen constructor properties, private ones included; the nullable
 * Booleans default to false but may still hold null.
 */
@Parcelize
data class DopingPurchaseContextObject(
    private var pageDesignFlag: String? = null,
    private var userProductId: Long = 0L,
    private var topLevelCategoryId: Long = 0L,
    private var dopingSuggestionMode: DopingSuggestionModeObject? = null,
    private var boldTitleAndFrameEnabled: Boolean? = false,
    private var thumbnailEnabled: Boolean? = false,
    private var dopingCampaignsInBasket: List<Long?>? = null,
    private var markdownEnabled: Boolean? = false,
    var dopingsWithPriceDetails: List<DopingWithPriceDetails>? = null,
    var dopingCampaignSummaries: List<DopingCampaignSummaryObject?>? = null,
    private var dopingExtensionEnabled: Boolean? = false,
    private var firstTimeBuyer: Boolean? = false,
    private var rentalCategory: Boolean? = false,
    private var abGroup: String? = null,
    var promotionSelectionPageTitle: String? = null,
    var promotionSelectionPageHeaderText: String? = null,
    var promotionSelectionPageFooterText: String? = null,
) : Entity()
