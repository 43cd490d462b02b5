/*
 * Converts the remote installment options response into its domain model, running each option
 * through InstallmentOptionDomainMapper so options, rates and point-of-sale data are all converted
 * in one call.
 */
package com.jalvera.domain.payment.mapper.installmentoptions

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.installmentoptions.InstallmentOptionsRemoteDataModel
import com.jalvera.domain.payment.model.installmentoptions.InstallmentOptionsDomainModel
import javax.inject.Singleton

@Singleton
object InstallmentOptionsDomainMapper :
    BaseDomainMapper<InstallmentOptionsRemoteDataModel, InstallmentOptionsDomainModel> {
    fun InstallmentOptionsRemoteDataModel.map(): InstallmentOptionsDomainModel {
        // Notes pass through unchanged, and a null options list stays null.
        return InstallmentOptionsDomainModel(
            options = options?.map { with(InstallmentOptionDomainMapper) { it.map() } },
            notes = notes
        )
    }
}
