/*
 * Exposes the repository's agreement data as a flow of domain models, mapping each non-null
 * emission and passing null through unchanged.
 */
package com.jalvera.domain.payment.usecase.payment

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.payment.repo.PaymentRepository
import com.jalvera.domain.payment.mapper.agreement.ParisAgreementDomainMapper
import com.jalvera.domain.payment.model.agreement.ParisAgreementDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IyzicoSubmerchantAgreementUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val repository: PaymentRepository
) : BaseUseCase<BaseUseCase.Params, ParisAgreementDomainModel?>(dispatcher) {

    /**
     * The params argument is never read here, and the repository call takes no arguments, so every
     * instance leads to the same request.
     */
    override fun execute(params: BaseUseCase.Params): Flow<ParisAgreementDomainModel?> {
        return repository.getParisPaymentAddresses().map {
            it?.let { with(ParisAgreementDomainMapper) { it.map() } }
        }
    }
}
