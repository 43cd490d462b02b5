package com.jalvera.feature.mostfavorite.mapper

import androidx.compose.ui.layout.ContentScale
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.mostfavorite.model.MostFavoriteItemDomainModel
import com.jalvera.feature.mostfavorite.model.SearchResultItemData

/**
 * Currency is always set to "TL" here regardless of the domain model. A null cityName or
 * districtName becomes an empty string, and a null classifiedId stays null.
 */
object MostFavoriteItemUIMapper: BaseUIMapper<MostFavoriteItemDomainModel, SearchResultItemData> {
    fun MostFavoriteItemDomainModel.map() =
        SearchResultItemData(
            asyncImageData = SahiAsyncImageData(
                imageUrl,
                null,
                null,
                ContentScale.Crop
            ),
            description = title,
            classifiedId = classifiedId?.toString(),
            city = cityName.orEmpty(),
            district = districtName.orEmpty(),
            price = price,
            currency = "TL",
            isSafeMoney = shipping,
            isFavorite = favorite
        )
}
