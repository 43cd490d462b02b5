/*
 * Copies a tab element's id, title, text and subtitle unchanged into its domain model;
 * AuctionTabSectionDomainMapper calls it for each entry of a section's elements list.
 */
package com.jalvera.domain.london.mapper.response.detail.tab

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.detail.tab.AuctionTabElementRemoteDataModel
import com.jalvera.domain.london.model.response.detail.tab.AuctionTabElementDomainModel
import javax.inject.Singleton

@Singleton
object AuctionTabElementDomainMapper : BaseDomainMapper<AuctionTabElementRemoteDataModel, AuctionTabElementDomainModel> {

    fun AuctionTabElementRemoteDataModel.toDomain(): AuctionTabElementDomainModel {
        return AuctionTabElementDomainModel(id, title, text, subTitle)
    }
}
