/*
 * Maps a tab group element to its domain model for AuctionTabGroupDomainMapper.
 */
package com.jalvera.domain.london.mapper.response.detail.tab

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.detail.tab.AuctionTabGroupElementRemoteDataModel
import com.jalvera.domain.london.model.response.detail.tab.AuctionTabGroupElementDomainModel
import javax.inject.Singleton

@Singleton
object AuctionTabGroupElementDomainMapper : BaseDomainMapper<AuctionTabGroupElementRemoteDataModel, AuctionTabGroupElementDomainModel> {

    fun AuctionTabGroupElementRemoteDataModel.toDomain(): AuctionTabGroupElementDomainModel {
        // A null optional flag becomes false, so the domain side never sees an unknown state.
        return AuctionTabGroupElementDomainModel(title, optional == true)
    }
}
