/*
 * Use case that streams the log entries of one LogTypes value from the show-log repository. It
 * wraps that filter in its own Params so the base class stays generic.
 */
package com.jalvera.domain.showlogs.usecase

import com.jalvera.common.logger.domain.model.LogModel
import com.jalvera.common.logger.domain.model.LogTypes
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.showlogs.repo.ShowLogRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetLogsWithTypeUseCase(
    private val showLogRepository: ShowLogRepository,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase<GetLogsWithTypeUseCase.Params, List<LogModel>>(dispatcher) {
    /**
     * As a data class, two Params with the same logType are equal.
     */
    data class Params(val logType: LogTypes) : BaseUseCase.Params()
    override fun createFlow(params: Params): Flow<List<LogModel>> {
        /**
         * Filtering happens inside the repository, not here.
         */
        return showLogRepository.getLogItemsWithType(params.logType)
    }
}
