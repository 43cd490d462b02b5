/*
 * Exposes the repository's pilot status as a Boolean flow, and the params argument is not used.
 */
package com.jalvera.domain.masterpass.usecase.masterpass

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.masterpass.repo.MasterpassRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetPilotUserUseCase(
    private val repository: MasterpassRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<BaseUseCase.Params, Boolean>(dispatcher) {

    override fun execute(params: Params): Flow<Boolean> {
        // map { it } passes each value through unchanged.
        return repository.checkPilotStatus().map { it }
    }
}
