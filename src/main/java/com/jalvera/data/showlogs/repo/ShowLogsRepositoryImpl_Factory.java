/*
 * Constructs ShowLogsRepositoryImpl directly from a LoggerLocalDataSource, the same dependency
 * type that the ShowLogsDataModule factory passes to its module method. get() reads the provider
 * and newInstance calls the constructor.
 */
package com.jalvera.data.showlogs.repo;

import com.jalvera.common.logger.data.repo.datasource.local.LoggerLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowLogsRepositoryImpl_Factory implements Factory<ShowLogsRepositoryImpl> {
  /**
   * Read afresh on every get() call.
   */
  public Provider<LoggerLocalDataSource> loggerLocalDataSourceProvider;

  @Override
  public ShowLogsRepositoryImpl get() {
    return newInstance(loggerLocalDataSourceProvider.get());
  }

  public static ShowLogsRepositoryImpl newInstance(
      LoggerLocalDataSource loggerLocalDataSource) {
    return new ShowLogsRepositoryImpl(loggerLocalDataSource);
  }
}
