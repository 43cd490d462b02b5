/*
 * Passes every call of the local log store straight to LoggerDao, with no mapping, caching or
 * thread switch of its own.
 */
package com.jalvera.common.logger.data.repo.datasource.local

import com.jalvera.common.logger.data.local.LoggerDao
import com.jalvera.common.logger.data.model.LogEntity
import com.jalvera.common.logger.data.model.LogTypes

class LoggerLocalDataSourceImpl(private val loggerDao: LoggerDao) : LoggerLocalDataSource {
    override fun insertLog(logEntity: LogEntity) = loggerDao.insert(logEntity)

    override suspend fun clearLogs() = loggerDao.deleteAll()

    override fun getLogItems() = loggerDao.getAllLogs()

    /**
     * Filters by the data-layer LogTypes, not the domain-model enum that has the same name.
     */
    override fun getLogItemsWithType(logType: LogTypes) = loggerDao.getLogsByType(logType)

    override suspend fun getLogDetail(id: String) = loggerDao.getLogById(id)
}
