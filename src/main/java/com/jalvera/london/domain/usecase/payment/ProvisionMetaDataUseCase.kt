/*
 * Wraps the seller repository's provision metadata lookup as a use case: BaseUseCase receives the
 * dispatcher, and createFlow hands back the repository's flow for the given auction unchanged.
 */
package com.jalvera.london.domain.usecase.payment

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.remote.model.payment.ProvisionMetaDataResponse
import com.jalvera.london.data.repo.seller.SellerRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ProvisionMetaDataUseCase constructor(
    private val repository: SellerRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<ProvisionMetaDataUseCase.Params, ProvisionMetaDataResponse>(dispatcher) {

    /**
     * A null auctionId is passed through without any check, so handling it is up to the
     * repository.
     */
    data class Params(val auctionId: Long?) : BaseUseCase.Params()

    override fun createFlow(params: Params): Flow<ProvisionMetaDataResponse> {
        return repository.getProvisionMetaData(params.auctionId)
    }
}
