/*
 * Requests a page of the seller list filtered by status, forwarding both values straight to the
 * repository and returning its flow without mapping.
 */
package com.jalvera.london.domain.usecase.seller

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.remote.model.seller.list.SellerListResponse
import com.jalvera.london.data.repo.seller.SellerRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetSellerListUseCase constructor(
    private val repository: SellerRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetSellerListUseCase.Params, SellerListResponse>(dispatcher) {

    /**
     * page is not range-checked here, and status may be null and is passed on as given.
     */
    data class Params(val status: String?, val page: Int) : BaseUseCase.Params()

    override fun createFlow(params: Params): Flow<SellerListResponse> {
        return repository.getSellerList(params.status, params.page)
    }
}
