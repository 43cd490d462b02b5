package com.jalvera.domain.london.mapper.response.detail

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.detail.AuctionImageRemoteDataModel
import com.jalvera.domain.london.model.response.detail.AuctionImageDomainModel
import javax.inject.Singleton

@Singleton
object AuctionImageDomainMapper : BaseDomainMapper<AuctionImageRemoteDataModel, AuctionImageDomainModel> {

    /**
     * The remote thumbnail field becomes thumbnailUrl, and a null main flag counts as not the main
     * image.
     */
    override fun AuctionImageRemoteDataModel.toDomain(): AuctionImageDomainModel {
        return AuctionImageDomainModel(
            megaPhotoUrl = megaPhotoUrl,
            url = url,
            thumbnailUrl = thumbnail,
            isMain = main == true
        )
    }
}
