/*
 * Passes the deliveryFlowDeliveryItems value of the remote buyer properties into the domain model
 * unchanged. BuyerDetailDomainMapper calls it within with() and only when properties is non-null.
 */
package com.jalvera.domain.london.mapper.response.buyer.detail

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.buyer.detail.BuyerPropertiesRemoteDataModel
import com.jalvera.domain.london.model.response.buyer.detail.BuyerPropertiesDomainModel
import javax.inject.Singleton

@Singleton
object BuyerPropertiesDomainMapper :
    BaseDomainMapper<BuyerPropertiesRemoteDataModel, BuyerPropertiesDomainModel> {

    fun BuyerPropertiesRemoteDataModel.toDomain() = BuyerPropertiesDomainModel(
        deliveryFlowDeliveryItems = deliveryFlowDeliveryItems
    )
}
