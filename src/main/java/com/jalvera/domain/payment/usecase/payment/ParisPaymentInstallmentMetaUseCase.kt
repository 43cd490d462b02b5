/*
 * Requests installment metadata for a bin number, item id and saved-card flag as a flow. Each
 * non-null emission from the repository is converted to a domain model, and a null emission stays
 * null.
 */
package com.jalvera.domain.payment.usecase.payment

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.payment.repo.PaymentRepository
import com.jalvera.domain.payment.mapper.ParisPaymentInstallmentDomainMapper
import com.jalvera.domain.payment.model.ParisPaymentInstallmentDomainDataModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ParisPaymentInstallmentMetaUseCase(
    private val repository: PaymentRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<ParisPaymentInstallmentMetaUseCase.Params, ParisPaymentInstallmentDomainDataModel?>(dispatcher) {

    override fun execute(params: Params): Flow<ParisPaymentInstallmentDomainDataModel?> {
        // All three parameters are forwarded as they are, nulls included; nothing here checks them
        // before the repository call.
        return repository
            .getParisPaymentMetadata(params.binNumber, params.itemId, params.savedCard)
            .map {
                it?.let { ParisPaymentInstallmentDomainMapper.toDomainModel(it) }
            }
    }

    data class Params(
        val binNumber: String?,
        val itemId: String?,
        val savedCard:Boolean?
    ): BaseUseCase.Params()
}
