/*
 * Writes domain log models to the local store and clears them, each as a cold flow that does its
 * work when collected and then emits one Unit, so a collector sees the emission only after the
 * database call returns and gets its exception if it fails.
 */
package com.jalvera.common.logger.data.repo

import com.jalvera.common.logger.data.model.LogEntity
import com.jalvera.common.logger.data.repo.datasource.local.LoggerLocalDataSource
import com.jalvera.common.logger.domain.LoggerRepository
import com.jalvera.common.logger.domain.model.LogModel
import com.jalvera.common.logger.domain.model.LogTypes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class LoggerRepositoryImpl(
    private val loggerLocalDataSource: LoggerLocalDataSource
) : LoggerRepository {
    override fun logAnalyticData(data: LogModel): Flow<Unit> = flow {
        // A missing stack trace is stored as an empty list, since the entity field does not accept
        // null.
        val logEntity = LogEntity(
            id = data.id,
            message = data.message,
            stackTrace = data.stackTrace.orEmpty(),
            date = data.date,
            // Maps the domain log type to the stored one; unknown or missing types become NO_TYPE
            logType = when (data.logType) {
                LogTypes.GOOGLE_ANALYTIC -> com.jalvera.common.logger.data.model.LogTypes.GOOGLE_ANALYTIC
                // The domain name FIREBASE_ANALYTICS maps to the stored name FIREBASE_ANALYTIC.
                LogTypes.FIREBASE_ANALYTICS -> com.jalvera.common.logger.data.model.LogTypes.FIREBASE_ANALYTIC
                LogTypes.HUAWEI_ANALYTIC -> com.jalvera.common.logger.data.model.LogTypes.HUAWEI_ANALYTIC
                LogTypes.ADJUST -> com.jalvera.common.logger.data.model.LogTypes.ADJUST
                else -> com.jalvera.common.logger.data.model.LogTypes.NO_TYPE
            }
        )
        loggerLocalDataSource.insertLog(logEntity)
        emit(Unit)
    }

    override fun clearAnalyticLogs(): Flow<Unit> = flow {
        loggerLocalDataSource.clearLogs()
        emit(Unit)
    }
}
