/*
 * Converts one favorite classified item from its remote model to the domain model by copying all
 * 23 fields by name with no transformation. MostFavoriteDomainMapper calls it once per entry of a
 * response's result list.
 */
package com.jalvera.domain.mostfavorite.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.mostfavorite.remote.response.MostFavoriteItemRemoteModel
import com.jalvera.domain.mostfavorite.model.MostFavoriteItemDomainModel
import javax.inject.Singleton

@Singleton
object MostFavoriteItemMapper : BaseDomainMapper<MostFavoriteItemRemoteModel, MostFavoriteItemDomainModel> {
    fun MostFavoriteItemRemoteModel.map(): MostFavoriteItemDomainModel {
        // favorite and isFavorite, and new and isNew, are copied as separate fields and never
        // merged, so each domain field reflects only its own source field.
        return MostFavoriteItemDomainModel(
            categoryId = this.categoryId,
            cityName = this.cityName,
            classifiedId = this.classifiedId,
            classifiedUrl = this.classifiedUrl,
            districtName = this.districtName,
            entryDateTime = this.entryDateTime,
            favorite = this.favorite,
            favoritesCount = this.favoritesCount,
            hasBoldTitlePromotion = this.hasBoldTitlePromotion,
            hasHighlightPromotion = this.hasHighlightPromotion,
            hasVideo = this.hasVideo,
            imageAltText = this.imageAltText,
            imageUrl = this.imageUrl,
            isFavorite = this.isFavorite,
            isNew = this.isNew,
            new = this.new,
            price = this.price,
            secureTrade = this.secureTrade,
            seoTitle = this.seoTitle,
            shipping = this.shipping,
            shortName = this.shortName,
            store = this.store,
            title = this.title
        )
    }
}
