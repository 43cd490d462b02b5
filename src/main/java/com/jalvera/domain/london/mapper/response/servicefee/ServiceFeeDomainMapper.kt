/*
 * Converts a remote service fee response into its domain model by passing each scaleDetails entry
 * to ServiceFeeItemDomainMapper and each infoMessages entry to ServiceFeeInfoItemDomainMapper.
 */
package com.jalvera.domain.london.mapper.response.servicefee

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.domain.london.model.response.servicefee.ServiceFeeDomainModel
import com.jalvera.data.london.remote.model.response.servicefee.ServiceFeeRemoteDataModel
import javax.inject.Singleton

@Singleton
object ServiceFeeDomainMapper : BaseDomainMapper<ServiceFeeRemoteDataModel, ServiceFeeDomainModel> {

    /**
     * A null list stays null, an empty list stays empty, and only lists that are present are
     * mapped element by element.
     */
    fun ServiceFeeRemoteDataModel.map(): ServiceFeeDomainModel =
        ServiceFeeDomainModel(
            scaleDetails = scaleDetails?.map { with(ServiceFeeItemDomainMapper) { it.map() } },
            infoMessages = infoMessages?.map { with(ServiceFeeInfoItemDomainMapper) { it.map() } }
        )
}
