/*
 * Turns a provision purchase request into the repository's response flow. The dispatcher goes to
 * BaseUseCase, and this class adds no mapping, filtering or error handling of its own.
 */
package com.jalvera.london.domain.usecase.payment

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.remote.model.payment.ProvisionPurchaseRequest
import com.jalvera.london.data.remote.model.payment.ProvisionPurchaseResponse
import com.jalvera.london.data.repo.seller.SellerRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ProvisionPurchaseUseCase constructor(
    private val repository: SellerRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<ProvisionPurchaseUseCase.Params, ProvisionPurchaseResponse>(dispatcher) {

    /**
     * The request is non-nullable, so a caller must build it fully before creating Params.
     */
    data class Params(val provisionPurchaseRequest: ProvisionPurchaseRequest) : BaseUseCase.Params()

    override fun createFlow(params: Params): Flow<ProvisionPurchaseResponse> {
        return repository.provisionPurchase(params.provisionPurchaseRequest)
    }
}
