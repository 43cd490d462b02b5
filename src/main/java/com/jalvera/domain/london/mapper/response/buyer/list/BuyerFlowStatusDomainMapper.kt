/*
 * Copies a remote buyer flow status field by field into its domain model;
 * BuyerSearchAuctionDomainMapper uses it for each auction's buyerFlowStatus.
 */
package com.jalvera.domain.london.mapper.response.buyer.list

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.buyer.list.BuyerFlowStatusRemoteDataModel
import com.jalvera.domain.london.model.response.buyer.list.BuyerFlowStatusDomainModel
import javax.inject.Singleton

@Singleton
object BuyerFlowStatusDomainMapper : BaseDomainMapper<BuyerFlowStatusRemoteDataModel, BuyerFlowStatusDomainModel> {
    fun map(model: BuyerFlowStatusRemoteDataModel): BuyerFlowStatusDomainModel {
        return BuyerFlowStatusDomainModel(
            currentStep = model.currentStep,
            desc = model.desc,
            title = model.title,
            totalStep = model.totalStep,
            type = model.type
        )
    }
}
