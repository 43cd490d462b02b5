/*
 * Hilt module in the singleton component that builds the show-logs repository from the logger's
 * local data source and exposes it only through the repository interface.
 */
package com.jalvera.data.showlogs.di

import com.jalvera.common.logger.data.repo.datasource.local.LoggerLocalDataSource
import com.jalvera.data.showlogs.repo.ShowLogRepository
import com.jalvera.data.showlogs.repo.ShowLogsRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ShowLogsDataModule {
    /**
     * With no scope annotation, each injection site gets a new repository instance.
     */
    @Provides
    fun provideShowLogsRepository(
        loggerLocalDataSource: LoggerLocalDataSource
    ): ShowLogRepository {
        return ShowLogsRepositoryImpl(
            loggerLocalDataSource = loggerLocalDataSource
        )
    }
}
