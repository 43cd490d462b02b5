package com.jalvera.feature.mostfavorite.mapper

import androidx.compose.ui.layout.ContentScale
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.mostfavorite.model.MostFavoriteItemDomainModel
import com.jalvera.feature.mostfavorite.model.SearchResultItemData

/**
 * Currency is always set to "TL" here regardless of the domain model. A null cityName,
 * districtName or classifiedId becomes the string "null" through toString(), not an empty value.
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
            classifiedId = classifiedId.toString(),
            city = cityName.toString(),
            district = districtName.toString(),
            price = price,
            currency = "TL",
            isSafeMoney = shipping,
            isFavorite = favorite
        )
}
