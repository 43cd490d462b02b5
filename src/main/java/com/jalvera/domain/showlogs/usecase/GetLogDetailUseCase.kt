/*
 * Use case that exposes a single log entry, looked up by its id, as a flow from the show-log
 * repository. The flow's element type is nullable, and the dispatcher is only passed up to
 * BaseUseCase.
 */
package com.jalvera.domain.showlogs.usecase

import com.jalvera.common.logger.domain.model.LogModel
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.showlogs.repo.ShowLogRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetLogDetailUseCase(
    private val showLogRepository: ShowLogRepository,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase<GetLogDetailUseCase.Params, LogModel?>(dispatcher) {

    data class Params(val id: String) : BaseUseCase.Params()

    /**
     * Delegates straight to getLogDetail, so the repository decides lookup, null results and
     * emission timing.
     */
    override fun createFlow(params: Params): Flow<LogModel?> {
        return showLogRepository.getLogDetail(params.id)
    }
}
