/*
 * Adapts the logger's local data source into domain LogModel flows. Each method reads storage
 * entities, passes id, message, stack trace and date straight through, and translates the storage
 * LogTypes enum into the domain one. The two list queries re-emit on every upstream emission,
 * while the detail query emits a single value.
 */
package com.jalvera.data.showlogs.repo

import com.jalvera.common.logger.data.repo.datasource.local.LoggerLocalDataSource
import com.jalvera.common.logger.domain.model.LogModel
import com.jalvera.common.logger.domain.model.LogTypes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ShowLogsRepositoryImpl(private val loggerLocalDataSource: LoggerLocalDataSource) :
    ShowLogRepository {
    /**
     * The domain filter is first converted to the storage enum, so FIREBASE_ANALYTICS queries
     * FIREBASE_ANALYTIC and any unlisted domain value, NO_TYPE included, queries storage NO_TYPE.
     */
    override fun getLogItemsWithType(logType: LogTypes) = flow {
        val reqType = when (logType) {
            LogTypes.GOOGLE_ANALYTIC -> com.jalvera.common.logger.data.model.LogTypes.GOOGLE_ANALYTIC
            LogTypes.FIREBASE_ANALYTICS -> com.jalvera.common.logger.data.model.LogTypes.FIREBASE_ANALYTIC
            LogTypes.HUAWEI_ANALYTIC -> com.jalvera.common.logger.data.model.LogTypes.HUAWEI_ANALYTIC
            LogTypes.ADJUST -> com.jalvera.common.logger.data.model.LogTypes.ADJUST
            else -> com.jalvera.common.logger.data.model.LogTypes.NO_TYPE
        }
        // A null list from storage is emitted as an empty list, so collectors never receive null.
        loggerLocalDataSource.getLogItemsWithType(reqType).collect {
            emit(it?.map { entity ->
                LogModel(entity.id, entity.message, entity.stackTrace, entity.date, when(entity.logType) {
                    // Storage types outside these four come back as domain NO_TYPE; a stored
                    // FIREBASE_ANALYTIC entry, for example, returns as FIREBASE_ANALYTICS.
                    com.jalvera.common.logger.data.model.LogTypes.GOOGLE_ANALYTIC -> LogTypes.GOOGLE_ANALYTIC
                    com.jalvera.common.logger.data.model.LogTypes.FIREBASE_ANALYTIC -> LogTypes.FIREBASE_ANALYTICS
                    com.jalvera.common.logger.data.model.LogTypes.HUAWEI_ANALYTIC -> LogTypes.HUAWEI_ANALYTIC
                    com.jalvera.common.logger.data.model.LogTypes.ADJUST -> LogTypes.ADJUST
                    else -> LogTypes.NO_TYPE
                })
            } ?: listOf())
        }
    }

    /**
     * This uses the same entity mapping as the typed query but with no filter, so a type mapping
     * change must be repeated in all three methods.
     */
    override fun getLogItems() = flow {
        loggerLocalDataSource.getLogItems().collect {
            emit(it?.map { entity ->
                LogModel(entity.id, entity.message, entity.stackTrace, entity.date, when(entity.logType) {
                    com.jalvera.common.logger.data.model.LogTypes.GOOGLE_ANALYTIC -> LogTypes.GOOGLE_ANALYTIC
                    com.jalvera.common.logger.data.model.LogTypes.FIREBASE_ANALYTIC -> LogTypes.FIREBASE_ANALYTICS
                    com.jalvera.common.logger.data.model.LogTypes.HUAWEI_ANALYTIC -> LogTypes.HUAWEI_ANALYTIC
                    com.jalvera.common.logger.data.model.LogTypes.ADJUST -> LogTypes.ADJUST
                    else -> LogTypes.NO_TYPE
                })
            } ?: listOf())
        }
    }

    override fun getLogDetail(id: String) = flow {
        // The lookup runs only when the flow is collected, not when getLogDetail is called.
        val item = loggerLocalDataSource.getLogDetail(id)?.let {
            LogModel(it.id, it.message, it.stackTrace, it.date, when(it.logType) {
                com.jalvera.common.logger.data.model.LogTypes.GOOGLE_ANALYTIC -> LogTypes.GOOGLE_ANALYTIC
                com.jalvera.common.logger.data.model.LogTypes.FIREBASE_ANALYTIC -> LogTypes.FIREBASE_ANALYTICS
                com.jalvera.common.logger.data.model.LogTypes.HUAWEI_ANALYTIC -> LogTypes.HUAWEI_ANALYTIC
                com.jalvera.common.logger.data.model.LogTypes.ADJUST -> LogTypes.ADJUST
                else -> LogTypes.NO_TYPE
            })
        }
        // A null lookup is emitted as null, and the flow completes after this one value.
        emit(item)
    }
}
