/*
 * Serializable response model for one page of most-favorite results in a category, carrying paging
 * counters, visibility and preference flags, image entries and result items.
 */
package com.jalvera.data.mostfavorite.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class MostFavoriteRemoteDataModel(
    val categoryId: Int,
    val categoryName: String,
    val currentPage: Int,
    val favoriteClassifiedsVisibility: Boolean,
    val favoritePreferenceEnabled: Boolean,
    val imagePaths: List<ImagePathRemoteModel>,
    val pageCount: Int,
    val result: List<MostFavoriteItemRemoteModel>,
    val totalCount: Int
) : BaseRemoteDataModel()
