/*
 * Builds the domain attribute from the remote response model, copying value and canonicalName
 * unchanged, with no defaults or checks.
 */
package com.jalvera.domain.london.mapper.response.attribute

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.attribute.AuctionAttributeRemoteDataModel
import com.jalvera.domain.london.model.response.attribute.AuctionAttributeDomainModel
import javax.inject.Singleton

@Singleton
object AuctionAttributeDomainMapper :
    BaseDomainMapper<AuctionAttributeRemoteDataModel, AuctionAttributeDomainModel> {
    /**
     * As a response-side mapper, this goes from remote to domain, the reverse of the request
     * mappers' toRemote.
     */
    fun AuctionAttributeRemoteDataModel.toDomain(): AuctionAttributeDomainModel {
        return AuctionAttributeDomainModel(
            value = value,
            canonicalName = canonicalName
        )
    }
}
