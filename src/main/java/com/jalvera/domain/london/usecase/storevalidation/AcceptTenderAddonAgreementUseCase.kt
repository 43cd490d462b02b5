/*
 * Exposes the repository's fetchAllItems Boolean flow as a BaseUseCase and hands the dispatcher to
 * the base class. params is ignored, so any BaseUseCase.Params will do.
 */
package com.jalvera.domain.london.usecase.storevalidation

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AcceptTenderAddonAgreementUseCase(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, Boolean>(dispatcher) {

    override fun execute(params: Params): Flow<Boolean> {
        return repository.fetchAllItems()
    }
}
