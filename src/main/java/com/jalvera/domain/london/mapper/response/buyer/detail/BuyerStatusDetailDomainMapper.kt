/*
 * Copies a buyer status detail into the domain model as is: its type, step, title, description,
 * and the current and total step counts. No range is enforced between currentStep and totalStep,
 * so whatever values arrive pass through.
 */
package com.jalvera.domain.london.mapper.response.buyer.detail

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.buyer.detail.BuyerStatusDetailRemoteDataModel
import com.jalvera.domain.london.model.response.buyer.detail.BuyerStatusDetailDomainModel
import javax.inject.Singleton

@Singleton
object BuyerStatusDetailDomainMapper :
    BaseDomainMapper<BuyerStatusDetailRemoteDataModel, BuyerStatusDetailDomainModel> {

    fun BuyerStatusDetailRemoteDataModel.toDomain() = BuyerStatusDetailDomainModel(
        type = type,
        step = step,
        title = title,
        desc = desc,
        currentStep = currentStep,
        totalStep = totalStep
    )
}
