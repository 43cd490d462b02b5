/*
 * Turns recommendation data into a ClassifiedObject so it can be used wherever a classified is.
 * Only normalizedRating, rank and recommendationId are its own properties. The other constructor
 * arguments are plain parameters, which the init block copies into inherited properties after the
 * superclass constructor has run.
 */
package com.jalvera.model.classifieds.entity

import com.jalvera.model.account.base.entity.StoreObject
import com.jalvera.model.base.entity.BreadcrumbItem
import com.jalvera.model.classifieds.response.ClassifiedObject

/**
 * Recommendation specific class
 * Extend ClassifiedObject and fill its fields from the constructor.
 */
class ClassifiedRecommended(
        var normalizedRating: Int? = null,
        var rank: Int? = null,
        var recommendationId: String? = null,
        title: String?,
        id: Long,
        location: String?,
        price: Double,
        imageUrl: String?,
        imageUrlLargeThumbnail: String?,
        currency: String?,
        flags: List<String>?,
        categoryBreadcrumb: List<BreadcrumbItem>?,
        store: StoreObject?,
        vehiclePremiumGalleryBadge: Boolean? = false
) : ClassifiedObject() {

    /**
     * Omitting vehiclePremiumGalleryBadge stores false, overwriting anything the superclass set;
     * id and price are non-null and must always be passed.
     */
    init {
        this.id = id
        this.categoryBreadcrumb = categoryBreadcrumb
        this.title = title
        this.flags = flags
        this.price = price
        this.currency = currency
        this.location = location
        this.imageUrl = imageUrl
        this.imageUrlLargeThumbnail = imageUrlLargeThumbnail
        this.store = store
        this.vehiclePremiumGalleryBadge = vehiclePremiumGalleryBadge
    }
}
