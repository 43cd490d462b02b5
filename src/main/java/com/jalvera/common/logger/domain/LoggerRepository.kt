/*
 * Declares domain operations that save one analytics log entry or clear them all, each exposed as
 * a Flow of Unit.
 */
package com.jalvera.common.logger.domain

import com.jalvera.common.logger.domain.model.LogModel
import kotlinx.coroutines.flow.Flow

interface LoggerRepository {
    fun logAnalyticData(data: LogModel): Flow<Unit>

    fun clearAnalyticLogs(): Flow<Unit>
}
