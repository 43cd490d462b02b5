/*
 * Builds a tab group's domain model, converting each nested element through
 * AuctionTabGroupElementDomainMapper.
 */
package com.jalvera.domain.london.mapper.response.detail.tab

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.detail.tab.AuctionTabGroupRemoteDataModel
import com.jalvera.domain.london.model.response.detail.tab.AuctionTabGroupDomainModel
import javax.inject.Singleton

@Singleton
object AuctionTabGroupDomainMapper : BaseDomainMapper<AuctionTabGroupRemoteDataModel, AuctionTabGroupDomainModel> {

    fun AuctionTabGroupRemoteDataModel.toDomain(): AuctionTabGroupDomainModel {
        // A null elements list stays null, while an empty one maps to an empty list, so callers
        // can still tell the two apart.
        return AuctionTabGroupDomainModel(id, title, elements?.map { with(AuctionTabGroupElementDomainMapper) { it.toDomain() } })
    }
}
