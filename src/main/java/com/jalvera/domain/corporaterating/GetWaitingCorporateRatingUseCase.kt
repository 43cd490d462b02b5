/*
 * Exposes the repository's paged list of waiting ratings as a PagingData flow, mirroring the
 * completed-ratings use case; the params argument is never read.
 */
package com.jalvera.domain.corporaterating

import androidx.paging.PagingData
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.corporaterating.remote.response.CorporateRatingListResponseModel
import com.jalvera.data.corporaterating.repo.CorporateRatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetWaitingCorporateRatingUseCase(
    private val repository: CorporateRatingRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<BaseUseCase.Params, PagingData<CorporateRatingListResponseModel>>(dispatcher) {
    override fun execute(params: Params): Flow<PagingData<CorporateRatingListResponseModel>> {
        // Passed through without mapping, so each PagingData the repository emits reaches the
        // caller unchanged.
        return repository.getWaitingRatings()
    }

    // Returns the paging flow directly from the repository
    fun pagingFlow(params: Params): Flow<PagingData<CorporateRatingListResponseModel>> {
        // Identical to execute; params is ignored here too.
        return repository.getWaitingRatings()
    }
}
