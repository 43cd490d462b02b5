/*
 * Fetches installment options for a basket id through PaymentRepository and maps each emitted
 * result to ParisBasketDomainModel.
 */
package com.jalvera.domain.payment.usecase.payment

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.payment.repo.PaymentRepository
import com.jalvera.domain.payment.mapper.ParisBasketDomainMapper
import com.jalvera.domain.payment.model.ParisBasketDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class PaymentBasketUseCase constructor(
    private val paymentRepository: PaymentRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<PaymentBasketUseCase.Params, ParisBasketDomainModel?>(dispatcher) {

    override fun execute(params: Params): Flow<ParisBasketDomainModel?> {

        return paymentRepository.getInstallmentOptions(params.basketId).map {
            // A null repository result is emitted as null. Non-null results go through
            // ParisBasketDomainMapper one emission at a time.
            it?.let {
                ParisBasketDomainMapper.toDomainModel(it)
            }
        }
    }

    /**
     * Unlike the purchase Params, basketId is a non-null val, so it must be supplied and cannot
     * change.
     */
    data class Params(
        val basketId: String,
    ) : BaseUseCase.Params()
}
