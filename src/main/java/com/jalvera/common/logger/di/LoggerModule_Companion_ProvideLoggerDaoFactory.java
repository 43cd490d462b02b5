/*
 * Supplies LoggerDao by passing the LoggerDatabase from loggerDatabaseProvider to
 * LoggerModule.Companion.provideLoggerDao, refusing a null result.
 */
package com.jalvera.common.logger.di;

import com.jalvera.common.logger.data.local.LoggerDao;
import com.jalvera.common.logger.data.local.LoggerDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggerModule_Companion_ProvideLoggerDaoFactory implements Factory<LoggerDao> {
  /**
   * A DAO can only be produced once a database is available. Every get() pulls the database again,
   * so whether it is shared depends on how this provider is scoped.
   */
  public Provider<LoggerDatabase> loggerDatabaseProvider;

  @Override
  public LoggerDao get() {
    return provideLoggerDao(loggerDatabaseProvider.get());
  }

  public static LoggerDao provideLoggerDao(LoggerDatabase loggerDatabase) {
    return Preconditions.checkNotNullFromProvides(LoggerModule.Companion.provideLoggerDao(loggerDatabase));
  }
}
