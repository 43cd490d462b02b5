/*
 * Copies one remote service fee scale entry, its minValue, maxValue, amount and discountedAmount,
 * field for field into the domain model; ServiceFeeDomainMapper applies it to each entry of
 * scaleDetails.
 */
package com.jalvera.domain.london.mapper.response.servicefee

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.servicefee.ServiceFeeItemRemoteDataModel
import com.jalvera.domain.london.model.response.servicefee.ServiceFeeItemDomainModel
import javax.inject.Singleton

@Singleton
object ServiceFeeItemDomainMapper : BaseDomainMapper<ServiceFeeItemRemoteDataModel, ServiceFeeItemDomainModel> {

    fun ServiceFeeItemRemoteDataModel.map(): ServiceFeeItemDomainModel =
        ServiceFeeItemDomainModel(
            minValue = minValue,
            maxValue = maxValue,
            amount = amount,
            discountedAmount = discountedAmount
        )
}
