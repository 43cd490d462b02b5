/*
 * Exposes LondonRepository.saveByPair as a ViewModel-scoped use case whose result is the
 * repository's Boolean flow, returned with no mapping step.
 */
package com.jalvera.domain.london.usecase.seller

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class CheckIdentityNumberIsRequiredUseCase @Inject constructor(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<CheckIdentityNumberIsRequiredUseCase.Params, Boolean>(dispatcher) {

    /**
     * Both Params fields go through unchanged, nulls included, so any validation of the address id
     * or amount rests with the repository.
     */
    override fun execute(params: Params): Flow<Boolean> =
        repository.saveByPair(params.addressId, params.amount)

    data class Params(
        val addressId: String?,
        val amount: String?
    ) : BaseUseCase.Params()

}
