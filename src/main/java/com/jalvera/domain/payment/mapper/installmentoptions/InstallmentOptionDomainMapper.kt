/*
 * Converts one remote installment option into its domain model, handing the nested point-of-sale
 * record to PosDomainMapper and each rate entry to InstallmentRateDomainMapper.
 */
package com.jalvera.domain.payment.mapper.installmentoptions

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.installmentoptions.InstallmentOptionRemoteDataModel
import com.jalvera.domain.payment.model.installmentoptions.InstallmentOptionDomainModel
import javax.inject.Singleton

@Singleton
object InstallmentOptionDomainMapper :
    BaseDomainMapper<InstallmentOptionRemoteDataModel, InstallmentOptionDomainModel> {
    fun InstallmentOptionRemoteDataModel.map(): InstallmentOptionDomainModel {
        // A null pos or null rate list stays null rather than becoming a default, and rates keep
        // their received order.
        return InstallmentOptionDomainModel(
            pos = pos?.let { with(PosDomainMapper) { it.map() } },
            installmentRates = installmentRates?.map { with(InstallmentRateDomainMapper) { it.map() } }
        )
    }
}
