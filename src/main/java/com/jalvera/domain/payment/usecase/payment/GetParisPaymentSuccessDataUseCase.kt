/*
 * Turns the repository's flow of success data for one id into a flow of domain models, and hands
 * the dispatcher to the base use case.
 */
package com.jalvera.domain.payment.usecase.payment

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.payment.repo.PaymentRepository
import com.jalvera.domain.payment.mapper.ParisSuccessDomainMapper
import com.jalvera.domain.payment.model.ParisSuccessDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetParisPaymentSuccessDataUseCase(
    private val repository: PaymentRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetParisPaymentSuccessDataUseCase.Params, ParisSuccessDomainModel?>(dispatcher) {

    data class Params(val id: String?) : BaseUseCase.Params()

    override fun execute(parameter: Params): Flow<ParisSuccessDomainModel?> {
        return repository.getParisPaymentSuccessData(parameter.id).map {
            // A null from the repository stays null and never reaches the mapper, so collectors
            // must handle a null model.
            it?.let { ParisSuccessDomainMapper.toDomainModel(it) }
        }
    }
}
