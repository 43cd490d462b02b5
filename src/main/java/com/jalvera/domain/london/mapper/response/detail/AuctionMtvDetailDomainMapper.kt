/*
 * Converts the remote MTV detail block by mapping its header list through
 * AuctionHeaderDomainMapper, which in turn maps each header's columns, and copying the disclaimer
 * text.
 */
package com.jalvera.domain.london.mapper.response.detail

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.detail.AuctionMtvDetailRemoteDataModel
import com.jalvera.domain.london.model.response.detail.AuctionMtvDetailDomainModel
import javax.inject.Singleton

@Singleton
object AuctionMtvDetailDomainMapper : BaseDomainMapper<AuctionMtvDetailRemoteDataModel, AuctionMtvDetailDomainModel> {

    fun AuctionMtvDetailRemoteDataModel.toDomain(): AuctionMtvDetailDomainModel {
        // A null header list stays null, and an empty one stays empty.
        return AuctionMtvDetailDomainModel(
            header = header?.map { with(AuctionHeaderDomainMapper) { it.toDomain() } },
            disclaimerText = disclaimerText
        )
    }
}
