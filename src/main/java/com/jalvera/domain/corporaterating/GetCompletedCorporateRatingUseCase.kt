/*
 * Exposes the repository's paged list of completed ratings as a flow of PagingData; params are
 * accepted for the BaseUseCase contract but ignored.
 */
package com.jalvera.domain.corporaterating

import androidx.paging.PagingData
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.corporaterating.remote.response.CorporateRatingListResponseModel
import com.jalvera.data.corporaterating.repo.CorporateRatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetCompletedCorporateRatingUseCase(
    private val repository: CorporateRatingRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<BaseUseCase.Params, PagingData<CorporateRatingListResponseModel>>(dispatcher) {
    override fun execute(params: Params): Flow<PagingData<CorporateRatingListResponseModel>> {
        // Returned without mapping, so every PagingData the repository emits reaches the caller
        // unchanged.
        return repository.getCompletedRatings()
    }

    // Returns the paging flow directly from the repository
    fun pagingFlow(params: Params): Flow<PagingData<CorporateRatingListResponseModel>> {
        // Same repository call as execute; params is ignored here as well.
        return repository.getCompletedRatings()
    }
}
