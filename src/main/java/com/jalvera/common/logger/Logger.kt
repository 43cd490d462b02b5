/*
 * Runs the save and clear use cases without waiting. Each call collects the use case's flow in a
 * new MainScope that nothing here cancels, so callers get no result or error back.
 */
package com.jalvera.common.logger

import com.jalvera.common.logger.domain.model.LogModel
import com.jalvera.common.logger.domain.usecase.ClearAnalyticLogsUseCase
import com.jalvera.common.logger.domain.usecase.SaveAnalyticLogUseCase
import com.jalvera.core.domain.usecase.BaseUseCase
import javax.inject.Singleton
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn

@Singleton
class Logger(
    private val saveAnalyticLogUseCase: SaveAnalyticLogUseCase,
    private val clearAnalyticLogsUseCase: ClearAnalyticLogsUseCase
) {

    /**
     * Stores the entry for the show-logs screens.
     */
    fun saveLog(data: LogModel) {
        saveAnalyticLogUseCase(SaveAnalyticLogUseCase.Params(data)).launchIn(MainScope())
    }

    fun clearLogs() {
        // Sends the default Params.
        clearAnalyticLogsUseCase(BaseUseCase.Params()).launchIn(MainScope())
    }
}
