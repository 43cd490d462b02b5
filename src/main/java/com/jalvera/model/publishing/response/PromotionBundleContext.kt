/*
 * Carries a promotion bundle response: headers, items, texts, and tracking and display fields,
 * with texts read from the JSON key "texts". The item list is private, so it can only be read
 * through a getter that first reorders it with the item type's ascending comparator.
 */
package com.jalvera.model.publishing.response

import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import com.jalvera.model.publishing.entity.PromotionBundleHeader
import com.jalvera.model.publishing.entity.PromotionBundleItem
import com.jalvera.model.publishing.entity.PromotionBundleTexts
import kotlinx.parcelize.Parcelize
import java.util.Collections

@Parcelize
data class PromotionBundleContext(
    var promotionBundleHeaders: List<PromotionBundleHeader>? = null,
    private var promotionBundleItems: List<PromotionBundleItem>? = null,
    @SerializedName("texts")
    var texts: PromotionBundleTexts? = null,
    var abGroup: String? = null,
    var trackId: String? = null,
    var mode: String? = null,
    var displayableBundleId: Int? = 0,
    var wizardNextStep: String? = null,
    var vehicleRepostTripleOfferAB: String? = null,
    var bundleCity: String? = null
) : Entity() {

    // Items are sorted in place each time they are read.
    fun getPromotionBundleItems(): List<PromotionBundleItem>? {
        // Sorting before returning means every caller sees the ordered list, including one set
        // through the constructor or copy.
        sortPromotionBundleItems()
        return promotionBundleItems
    }

    private fun sortPromotionBundleItems() {
        // A null list is skipped and returned as null.
        promotionBundleItems?.let { Collections.sort(it, PromotionBundleItem.ASCENDING_COMPARATOR) }
    }
}
