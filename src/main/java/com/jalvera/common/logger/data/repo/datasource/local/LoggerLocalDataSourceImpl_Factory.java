/*
 * Supplies LoggerLocalDataSourceImpl objects: get fetches a LoggerDao from loggerDaoProvider and
 * hands it to newInstance, which calls the constructor.
 */
package com.jalvera.common.logger.data.repo.datasource.local;

import com.jalvera.common.logger.data.local.LoggerDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggerLocalDataSourceImpl_Factory implements Factory<LoggerLocalDataSourceImpl> {
  public Provider<LoggerDao> loggerDaoProvider;

  @Override
  public LoggerLocalDataSourceImpl get() {
    return newInstance(loggerDaoProvider.get());
  }

  /**
   * Lets a caller that already holds a LoggerDao build the data source without going through a
   * Provider.
   */
  public static LoggerLocalDataSourceImpl newInstance(LoggerDao loggerDao) {
    return new LoggerLocalDataSourceImpl(loggerDao);
  }
}
