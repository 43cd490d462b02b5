/*
 * Retrieves one media item attached to a customer rating response, identified by a respond id and
 * a media id, and emits it only when non-null.
 */
package com.jalvera.domain.corporaterating

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.corporaterating.remote.response.CustomerRatingMediaResponseModel
import com.jalvera.data.corporaterating.repo.CorporateRatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class GetMediaCorporateRatingUseCase(
    private val repository: CorporateRatingRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<GetMediaCorporateRatingUseCase.Params, CustomerRatingMediaResponseModel>(dispatcher) {
    override fun execute(params: Params): Flow<CustomerRatingMediaResponseModel> {
        // Both ids are passed in declaration order; null results are filtered out rather than
        // surfaced.
        return repository.getCustomerRatingMedia(params.respondId, params.mediaId).filterNotNull()
    }

    data class Params(
        val respondId: Long,
        val mediaId: Long,
    ) : BaseUseCase.Params()
}
