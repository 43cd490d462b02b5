/*
 * Supplies LoggerRepositoryImpl objects: get fetches a LoggerLocalDataSource from
 * loggerLocalDataSourceProvider and hands it to newInstance, which calls the constructor.
 */
package com.jalvera.common.logger.data.repo;

import com.jalvera.common.logger.data.repo.datasource.local.LoggerLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggerRepositoryImpl_Factory implements Factory<LoggerRepositoryImpl> {
  public Provider<LoggerLocalDataSource> loggerLocalDataSourceProvider;

  @Override
  public LoggerRepositoryImpl get() {
    // The provider is asked on each call, so two get calls share a data source only if the
    // provider returns the same one.
    return newInstance(loggerLocalDataSourceProvider.get());
  }

  public static LoggerRepositoryImpl newInstance(
      LoggerLocalDataSource loggerLocalDataSource) {
    return new LoggerRepositoryImpl(loggerLocalDataSource);
  }
}
