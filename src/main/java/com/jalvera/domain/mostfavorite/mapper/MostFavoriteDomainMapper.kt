/*
 * Converts a most-favorite remote response into its domain model. Paging and category fields are
 * copied directly, while each image path and each result item is handed to ImagePathsMapper and
 * MostFavoriteItemMapper through with-blocks that bring their map extensions into scope.
 */
package com.jalvera.domain.mostfavorite.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.mostfavorite.remote.response.MostFavoriteRemoteDataModel
import com.jalvera.domain.mostfavorite.model.MostFavoriteDomainModel
import javax.inject.Singleton

@Singleton
object MostFavoriteDomainMapper : BaseDomainMapper<MostFavoriteRemoteDataModel, MostFavoriteDomainModel> {
    fun MostFavoriteRemoteDataModel.map(): MostFavoriteDomainModel {
        // Both lists keep their order and length, and an empty list maps to an empty list.
        return MostFavoriteDomainModel(
            categoryId = this.categoryId,
            categoryName = this.categoryName,
            currentPage = this.currentPage,
            favoriteClassifiedsVisibility = this.favoriteClassifiedsVisibility,
            favoritePreferenceEnabled = this.favoritePreferenceEnabled,
            imagePaths = this.imagePaths.map { with(ImagePathsMapper) { it.map() } },
            pageCount = this.pageCount,
            result = this.result.map { with(MostFavoriteItemMapper) { it.map() } },
            totalCount = this.totalCount
        )
    }
}
