/*
 * Edits an existing customer rating through the repository, borrowing the Params type of
 * CompleteCorporateRatingUseCase so both calls take the same nullable request.
 */
package com.jalvera.domain.corporaterating

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.corporaterating.repo.CorporateRatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class EditCorporateRatingUseCase(
    private val repository: CorporateRatingRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<CompleteCorporateRatingUseCase.Params, Boolean>(dispatcher) {
    override fun execute(params: CompleteCorporateRatingUseCase.Params): Flow<Boolean> {
        // A null repository result becomes false, as does an explicit false.
        return repository.editCustomerRating(params.request).map { it == true }
    }
}
