/*
 * Converts one remote auction image into its domain form, copying the three URL fields unchanged
 * and turning the nullable main flag into a plain boolean.
 */
package com.jalvera.domain.london.mapper.response.detail

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.detail.AuctionImageRemoteDataModel
import com.jalvera.domain.london.model.response.detail.AuctionImageDomainModel
import javax.inject.Singleton

@Singleton
object AuctionImageDomainMapper : BaseDomainMapper<AuctionImageRemoteDataModel, AuctionImageDomainModel> {

    /**
     * A null main flag counts as not the main image.
     */
    fun AuctionImageRemoteDataModel.toDomain(): AuctionImageDomainModel {
        // Each URL, null or not, passes straight through; only isMain is normalised.
        return AuctionImageDomainModel(
            megaPhotoUrl = megaPhotoUrl,
            url = url,
            thumbnail = thumbnail,
            isMain = isMain == true
        )
    }
}
