/*
 * Streams the order summary for one basket item: execute maps each emission of the repository's
 * getParisBasketItemSummary flow through ParisPaymentOrderSummaryDomainMapper, while the
 * dispatcher only goes to the BaseUseCase constructor.
 */
package com.jalvera.domain.payment.usecase.payment

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.payment.repo.PaymentRepository
import com.jalvera.domain.payment.mapper.basket.ParisPaymentOrderSummaryDomainMapper
import com.jalvera.domain.payment.model.basket.ParisPaymentOrderSummaryDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetParisPaymentOrderSummaryUseCase(
    private val repository: PaymentRepository,
    private val dispatcher: CoroutineDispatcher
) :
    BaseUseCase<GetParisPaymentOrderSummaryUseCase.Params, ParisPaymentOrderSummaryDomainModel?>(
        dispatcher
    ) {

    /**
     * A null basketItemId is not checked here; it goes to the repository unchanged.
     */
    data class Params(val basketItemId: String?) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<ParisPaymentOrderSummaryDomainModel?> {
        /**
         * Each emission maps one-to-one, and a null emission stays null rather than reaching the
         * mapper.
         */
        return repository.getParisBasketItemSummary(params.basketItemId)
            .map { data ->
                data?.let { with(ParisPaymentOrderSummaryDomainMapper) { it.map() } }
            }
    }

}
