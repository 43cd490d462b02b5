/*
 * Completes a customer rating via the repository and emits the result as a Boolean flow.
 */
package com.jalvera.domain.corporaterating

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.corporaterating.remote.request.CorporateRatingRequestModel
import com.jalvera.data.corporaterating.repo.CorporateRatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CompleteCorporateRatingUseCase(
    private val repository: CorporateRatingRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<CompleteCorporateRatingUseCase.Params, Boolean>(dispatcher) {
    override fun execute(params: Params): Flow<Boolean> {
        // Comparing with true maps null and false alike to false.
        return repository.completeCustomerRating(params.request).map { it == true }
    }

    /**
     * Also the parameter type of EditCorporateRatingUseCase; a null request is passed on
     * unchanged.
     */
    data class Params(
        val request: CorporateRatingRequestModel?,
    ) : BaseUseCase.Params()
}
