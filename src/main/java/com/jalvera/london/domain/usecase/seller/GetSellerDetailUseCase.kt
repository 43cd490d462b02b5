/*
 * Fetches seller detail through the repository by forwarding the whole request object. Which
 * fields drive the lookup is decided by SellerDetailRequest and the repository, not here.
 */
package com.jalvera.london.domain.usecase.seller

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.remote.model.seller.detail.SellerDetailResponse
import com.jalvera.london.data.remote.request.SellerDetailRequest
import com.jalvera.london.data.repo.seller.SellerRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetSellerDetailUseCase constructor(
    private val repository: SellerRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetSellerDetailUseCase.Params, SellerDetailResponse>(dispatcher) {

    /**
     * As a data class, two Params with equal requests compare equal; a null request is forwarded
     * without validation.
     */
    data class Params(val request: SellerDetailRequest?) : BaseUseCase.Params()

    override fun createFlow(params: Params): Flow<SellerDetailResponse> {
        return repository.getSellerDetail(params.request)
    }
}
