/*
 * Converts one remote auction tab by copying its id, title and info text and mapping each section
 * through AuctionTabSectionDomainMapper from the tab package; AuctionDetailDomainMapper calls it
 * for every tab.
 */
package com.jalvera.domain.london.mapper.response.detail

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.detail.tab.AuctionTabModelRemoteDataModel
import com.jalvera.domain.london.mapper.response.detail.tab.AuctionTabSectionDomainMapper
import com.jalvera.domain.london.model.response.detail.tab.AuctionTabModelDomainModel
import javax.inject.Singleton

@Singleton
object AuctionTabModelDomainMapper : BaseDomainMapper<AuctionTabModelRemoteDataModel, AuctionTabModelDomainModel> {

    fun AuctionTabModelRemoteDataModel.toDomain(): AuctionTabModelDomainModel {
        // Sections keep their remote order, and a null section list stays null instead of becoming
        // an empty list.
        return AuctionTabModelDomainModel(
            id = id,
            title = title,
            infoText = infoText,
            sections = sections?.map { with(AuctionTabSectionDomainMapper) { it.toDomain() } }
        )
    }
}
