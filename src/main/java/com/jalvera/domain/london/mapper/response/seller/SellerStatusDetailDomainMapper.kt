/*
 * Turns a remote seller status detail into its domain model, resolving the status string to an
 * enum and copying the other fields.
 */
package com.jalvera.domain.london.mapper.response.seller

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.seller.SellerStatusDetailRemoteDataModel
import com.jalvera.domain.london.model.response.seller.SellerStatusDetailDomainModel
import com.jalvera.domain.london.model.response.seller.SellerStatusType
import javax.inject.Singleton

@Singleton
object SellerStatusDetailDomainMapper : BaseDomainMapper<SellerStatusDetailRemoteDataModel, SellerStatusDetailDomainModel> {
    /**
     * Names must match exactly, so an unknown or null status yields a null type instead of an
     * exception.
     */
    fun SellerStatusDetailRemoteDataModel.map(): SellerStatusDetailDomainModel = run {
        SellerStatusDetailDomainModel(
            type = SellerStatusType.entries.firstOrNull { it.name == type },
            title = title,
            currentStep = currentStep,
            totalStep = totalStep
        )
    }
}
