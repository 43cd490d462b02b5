/*
 * Copies one remote service fee info item, its text and messageText, unchanged into the domain
 * model; ServiceFeeDomainMapper calls it once for each entry of infoMessages.
 */
package com.jalvera.domain.london.mapper.response.servicefee

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.servicefee.ServiceFeeInfoItemRemoteDataModel
import com.jalvera.domain.london.model.response.servicefee.ServiceFeeInfoItemDomainModel
import javax.inject.Singleton

@Singleton
object ServiceFeeInfoItemDomainMapper : BaseDomainMapper<ServiceFeeInfoItemRemoteDataModel, ServiceFeeInfoItemDomainModel> {

    /**
     * No field is renamed, checked or given a default here.
     */
    fun ServiceFeeInfoItemRemoteDataModel.map(): ServiceFeeInfoItemDomainModel =
        ServiceFeeInfoItemDomainModel(
            text = text,
            messageText = messageText
        )
}
