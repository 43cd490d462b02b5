/*
 * Clears logs by handing the work to LoggerRepository; the dispatcher goes up to BaseUseCase, and
 * the plain Params carries no input.
 */
package com.jalvera.common.logger.domain.usecase

import com.jalvera.common.logger.domain.LoggerRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Deletes every stored analytics log entry.
 */
class ClearAnalyticLogsUseCase(
    private val repository: LoggerRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, Unit>(dispatcher) {

    /**
     * Ignores params and returns the repository's flow untransformed.
     */
    override fun execute(params: Params): Flow<Unit> = repository.clearAnalyticLogs()
}
