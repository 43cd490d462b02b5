/*
 * Loads the detail of one corporate rating by id and emits only non-null results from the
 * repository.
 */
package com.jalvera.domain.corporaterating

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.corporaterating.remote.response.CorporateRatingDetailResponseModel
import com.jalvera.data.corporaterating.repo.CorporateRatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class GetCorporateRatingDetailUseCase(
    private val repository: CorporateRatingRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<GetCorporateRatingDetailUseCase.Params, CorporateRatingDetailResponseModel>(dispatcher) {
    override fun execute(params: Params): Flow<CorporateRatingDetailResponseModel> {
        // filterNotNull drops null emissions instead of failing, so a missing detail yields no
        // value at all rather than an error.
        return repository.getRatingDetail(params.id).filterNotNull()
    }

    data class Params(
        val id: Long,
    ) : BaseUseCase.Params()
}
