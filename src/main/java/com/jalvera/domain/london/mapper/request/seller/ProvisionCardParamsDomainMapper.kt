/*
 * Copies provision card parameters, including cvv, installmentCount and amount, from the domain
 * model into the remote request model under the same names.
 */
package com.jalvera.domain.london.mapper.request.seller

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.request.seller.ProvisionCardParamsRemoteDataModel
import com.jalvera.domain.london.model.request.seller.ProvisionCardParamsDomainModel
import javax.inject.Singleton

@Singleton
object ProvisionCardParamsDomainMapper :
    BaseDomainMapper<ProvisionCardParamsRemoteDataModel, ProvisionCardParamsDomainModel> {
    /**
     * ProvisionPurchaseDomainMapper calls this once for each entry of ccParams inside
     * with(ProvisionCardParamsDomainMapper), which is what brings this extension into scope.
     */
    fun ProvisionCardParamsDomainModel.toRemote(): ProvisionCardParamsRemoteDataModel {
        return ProvisionCardParamsRemoteDataModel(
            name = name,
            number = number,
            cvv = cvv,
            month = month,
            year = year,
            installmentCount = installmentCount,
            amount = amount
        )
    }
}
