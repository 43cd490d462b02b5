/*
 * Copies the name and value of one remote search attribute into its domain model, with no
 * conversion or checks.
 */
package com.jalvera.domain.london.mapper.response.buyer.list

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.buyer.list.BuyerSearchAttributeRemoteDataModel
import com.jalvera.domain.london.model.response.buyer.list.BuyerSearchAttributeDomainModel
import javax.inject.Singleton

@Singleton
object BuyerSearchAttributeDomainMapper : BaseDomainMapper<BuyerSearchAttributeRemoteDataModel, BuyerSearchAttributeDomainModel> {
    fun map(model: BuyerSearchAttributeRemoteDataModel): BuyerSearchAttributeDomainModel {
        // BuyerAuctionInfoDomainMapper calls this once per element of its attribute list, so
        // output order follows the input.
        return BuyerSearchAttributeDomainModel(
            name = model.name,
            value = model.value
        )
    }
}
