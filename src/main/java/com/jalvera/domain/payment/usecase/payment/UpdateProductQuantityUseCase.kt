/*
 * Sends a new quantity for one basket item to the repository and passes on the resulting order
 * summary, converted to a domain model.
 */
package com.jalvera.domain.payment.usecase.payment

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.payment.repo.PaymentRepository
import com.jalvera.domain.payment.mapper.basket.ParisPaymentOrderSummaryDomainMapper
import com.jalvera.domain.payment.model.basket.ParisPaymentOrderSummaryDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UpdateProductQuantityUseCase(
    private val repository: PaymentRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<UpdateProductQuantityUseCase.Params, ParisPaymentOrderSummaryDomainModel?>(dispatcher) {

    override fun execute(params: Params): Flow<ParisPaymentOrderSummaryDomainModel?> {
        return repository.updateBasketItemQuantity(params.basketItemId, params.quantity)
            .map {
                // A null summary is passed on as null. Otherwise the mapper's map extension, which
                // `with` brings into scope, builds the domain model.
                it?.let { orderSummaryModel ->
                    with(ParisPaymentOrderSummaryDomainMapper) { orderSummaryModel.map() }
                }
            }
    }

    /**
     * The id and quantity go to the repository as they are. Nothing here checks the quantity's
     * range, so null, zero or negative values reach the repository.
     */
    data class Params(val basketItemId: String?, val quantity: Int?) : BaseUseCase.Params()
}
