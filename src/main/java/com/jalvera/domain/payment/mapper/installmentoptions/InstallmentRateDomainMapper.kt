/*
 * Copies a remote installment rate into its domain model field by field; it is the innermost step
 * of the installment options mapping, called once for each rate of an option.
 */
package com.jalvera.domain.payment.mapper.installmentoptions

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.installmentoptions.InstallmentRateRemoteDataModel
import com.jalvera.domain.payment.model.installmentoptions.InstallmentRateDomainModel
import javax.inject.Singleton

@Singleton
object InstallmentRateDomainMapper :
    BaseDomainMapper<InstallmentRateRemoteDataModel, InstallmentRateDomainModel> {
    /**
     * Plain field copy. Amounts are not recalculated, so total and totalWithCommission are kept
     * exactly as received.
     */
    fun InstallmentRateRemoteDataModel.map(): InstallmentRateDomainModel {
        // Each value is handed over as is, so a null in the response reaches the domain model as
        // null, and none of the six fields are checked against each other.
        return InstallmentRateDomainModel(
            installmentPeriod = installmentPeriod,
            rate = rate,
            total = total,
            totalWithCommission = totalWithCommission,
            commission = commission,
            installmentPrice = installmentPrice
        )
    }
}
