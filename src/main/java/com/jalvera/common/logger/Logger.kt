package com.jalvera.common.logger

import com.jalvera.common.logger.domain.model.LogModel
import com.jalvera.common.logger.domain.usecase.ClearAnalyticLogsUseCase
import com.jalvera.common.logger.domain.usecase.SaveAnalyticLogUseCase
import javax.inject.Singleton

@Singleton
class Logger(
    private val saveAnalyticLogUseCase: SaveAnalyticLogUseCase,
    private val clearAnalyticLogsUseCase: ClearAnalyticLogsUseCase
) {

    /**
     * Does nothing yet; the use cases are injected but not called.
     */
    fun saveLog(data: LogModel) {
    }

    fun clearLogs() {
    }
}
