/*
 * Supplies the LoggerDatabase by combining a Context with a StackTraceElementConverter in
 * LoggerModule.Companion.provideLoggerDatabase. The LoggerDao factory in this package takes this
 * type as its input, and a null result is rejected.
 */
package com.jalvera.common.logger.di;

import android.content.Context;

import com.jalvera.common.logger.data.local.LoggerDatabase;
import com.jalvera.common.logger.data.local.converter.StackTraceElementConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggerModule_Companion_ProvideLoggerDatabaseFactory implements Factory<LoggerDatabase> {
  public Provider<Context> contextProvider;

  /**
   * The converter is handed in through this provider rather than created here, so its own
   * dependencies are resolved by whatever sets the field. Like contextProvider, it must be set
   * before get().
   */
  public Provider<StackTraceElementConverter> stackTraceElementConverterProvider;

  @Override
  public LoggerDatabase get() {
    return provideLoggerDatabase(contextProvider.get(), stackTraceElementConverterProvider.get());
  }

  public static LoggerDatabase provideLoggerDatabase(Context context,
      StackTraceElementConverter stackTraceElementConverter) {
    return Preconditions.checkNotNullFromProvides(LoggerModule.Companion.provideLoggerDatabase(context, stackTraceElementConverter));
  }
}
