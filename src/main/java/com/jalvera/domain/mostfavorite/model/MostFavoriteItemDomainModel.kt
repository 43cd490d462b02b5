/*
 * Immutable value describing one listed item: identifiers, location, price, promotion and favorite
 * flags, image data and titles.
 */
package com.jalvera.domain.mostfavorite.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Every field is nullable, so code reading an item must handle null for each one, and seoTitle is
 * typed Any? with no fixed type.
 */
data class MostFavoriteItemDomainModel(
    val categoryId: Int?,
    val cityName: String?,
    val classifiedId: Int?,
    val classifiedUrl: String?,
    val districtName: String?,
    val entryDateTime: Int?,
    val favorite: Boolean?,
    val favoritesCount: Int?,
    val hasBoldTitlePromotion: Boolean?,
    val hasHighlightPromotion: Boolean?,
    val hasVideo: Boolean?,
    val imageAltText: String?,
    val imageUrl: String?,
    val isFavorite: Boolean?,
    val isNew: Boolean?,
    val new: Boolean?,
    val price: Double?,
    val secureTrade: Boolean?,
    val seoTitle: Any?,
    val shipping: Boolean?,
    val shortName: String?,
    val store: Boolean?,
    val title: String?,
) : BaseDomainModel()
