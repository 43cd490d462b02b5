package com.jalvera.domain.london.mapper.response.detail

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.detail.AuctionColumnRemoteDataModel
import com.jalvera.domain.london.model.response.detail.AuctionColumnDomainModel
import javax.inject.Singleton

@Singleton
object AuctionColumnDomainMapper : BaseDomainMapper<AuctionColumnRemoteDataModel, AuctionColumnDomainModel> {

    /**
     * A null or false selected flag both map to selected = false, so the domain model never
     * carries an unknown selection state.
     */
    fun AuctionColumnRemoteDataModel.toDomain(): AuctionColumnDomainModel {
        return AuctionColumnDomainModel(
            title = title,
            selected = selected == true
        )
    }
}
