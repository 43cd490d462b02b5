/*
 * Use case that streams every log entry from the show-log repository as a list flow, using the
 * base Params type.
 */
package com.jalvera.domain.showlogs.usecase

import com.jalvera.common.logger.domain.model.LogModel
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.showlogs.repo.ShowLogRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetLogsUseCase(
    private val showLogRepository: ShowLogRepository,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase<BaseUseCase.Params, List<LogModel>>(dispatcher) {
    /**
     * params is never read, so callers may pass any BaseUseCase.Params instance.
     */
    override fun createFlow(params: Params): Flow<List<LogModel>> {
        return showLogRepository.getLogItems()
    }
}
