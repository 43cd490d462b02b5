/*
 * Immutable value carrying a category's id and name, paging counters, two favorite flags, image
 * paths and a result list of items.
 */
package com.jalvera.domain.mostfavorite.model

import com.jalvera.core.domain.model.BaseDomainModel

data class MostFavoriteDomainModel(
    val categoryId: Int,
    val categoryName: String,
    val currentPage: Int,
    val favoriteClassifiedsVisibility: Boolean,
    val favoritePreferenceEnabled: Boolean,
    val imagePaths: List<ImagePathDomainModel>,
    val pageCount: Int,
    val result: List<MostFavoriteItemDomainModel>,
    val totalCount: Int,
) : BaseDomainModel()
