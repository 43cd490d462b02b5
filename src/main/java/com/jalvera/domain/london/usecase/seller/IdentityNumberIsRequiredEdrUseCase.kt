/*
 * Forwards five caller-supplied values to LondonRepository.fetchPriced and returns the
 * repository's Flow<Any?> as is, with no mapping, so callers must handle the untyped result
 * themselves.
 */
package com.jalvera.domain.london.usecase.seller

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class IdentityNumberIsRequiredEdrUseCase @Inject constructor(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<IdentityNumberIsRequiredEdrUseCase.Params, Any?>(dispatcher) {

    /**
     * Arguments are positional in the order page, action, basketId, total, uniqueTrackId, and
     * swapping any of the String? values would still compile.
     */
    override fun execute(params: Params): Flow<Any?> =
        repository.fetchPriced(
            params.page,
            params.action,
            params.basketId,
            params.total,
            params.uniqueTrackId
        )


    /**
     * All five fields are nullable, and total is the only numeric one.
     */
    data class Params(
        val page: String?,
        val action: String?,
        val basketId: String?,
        val total: Double?,
        val uniqueTrackId: String?
    ) : BaseUseCase.Params()

}
