/*
 * Turns one remote summarized status item of the seller list into its domain model, resolving the
 * status string to an AuctionTypeStatus entry.
 */
package com.jalvera.domain.london.mapper.response.seller

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.seller.SummarizedStatusItemRemoteDataModel
import com.jalvera.domain.london.model.response.seller.AuctionTypeStatus
import com.jalvera.domain.london.model.response.seller.SummarizedStatusItemDomainModel
import javax.inject.Singleton

@Singleton
object SummarizedStatusItemDomainMapper : BaseDomainMapper<SummarizedStatusItemRemoteDataModel, SummarizedStatusItemDomainModel> {
    /**
     * The lookup is by exact enum name, so an unknown or null status gives null. The count and
     * label are copied unchanged.
     */
    fun SummarizedStatusItemRemoteDataModel.map() = run {
        SummarizedStatusItemDomainModel(
            count = count,
            label = label,
            status = AuctionTypeStatus.entries.firstOrNull { it.name == status }
        )
    }
}
