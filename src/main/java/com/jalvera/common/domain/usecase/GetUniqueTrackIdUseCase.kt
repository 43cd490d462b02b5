/*
 * Emits one newly generated random UUID string each time the flow is collected; the params are
 * ignored.
 */
package com.jalvera.common.domain.usecase

import com.jalvera.core.domain.usecase.BaseUseCase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import java.util.UUID

class GetUniqueTrackIdUseCase(
    private val dispatcher: CoroutineDispatcher,
): BaseUseCase<BaseUseCase.Params, String>(dispatcher) {
    /**
     * The flow is cold, so each collection generates a different ID.
     */
    override fun execute(params: Params): Flow<String> = flow {
        emit(UUID.randomUUID().toString())
    }
}
