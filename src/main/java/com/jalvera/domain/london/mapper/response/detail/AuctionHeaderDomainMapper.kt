/*
 * Converts a remote auction header by mapping each column through AuctionColumnDomainMapper and
 * copying the title; a null column list stays null.
 */
package com.jalvera.domain.london.mapper.response.detail

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.detail.AuctionHeaderRemoteDataModel
import com.jalvera.domain.london.model.response.detail.AuctionHeaderDomainModel
import javax.inject.Singleton

@Singleton
object AuctionHeaderDomainMapper : BaseDomainMapper<AuctionHeaderRemoteDataModel, AuctionHeaderDomainModel> {

    fun AuctionHeaderRemoteDataModel.toDomain(): AuctionHeaderDomainModel {
        // Columns keep their remote order, because map walks the list in sequence.
        return AuctionHeaderDomainModel(
            columns = columns?.map { with(AuctionColumnDomainMapper) { it.toDomain() } },
            title = title
        )
    }
}
