/*
 * Supplies the ShowLogRepository binding from the logger's LoggerLocalDataSource. get() pulls the
 * data source from its provider, and the static provideShowLogsRepository delegates to the module
 * singleton, returning the interface type rather than a concrete class.
 */
package com.jalvera.data.showlogs.di;

import com.jalvera.common.logger.data.repo.datasource.local.LoggerLocalDataSource;
import com.jalvera.data.showlogs.repo.ShowLogRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShowLogsDataModule_ProvideShowLogsRepositoryFactory implements Factory<ShowLogRepository> {
  /**
   * Must be assigned before get(), which dereferences it without a check.
   */
  public Provider<LoggerLocalDataSource> loggerLocalDataSourceProvider;

  @Override
  public ShowLogRepository get() {
    return provideShowLogsRepository(loggerLocalDataSourceProvider.get());
  }

  /**
   * A null from the module raises NullPointerException here instead of reaching callers.
   */
  public static ShowLogRepository provideShowLogsRepository(
      LoggerLocalDataSource loggerLocalDataSource) {
    // The module singleton INSTANCE decides the concrete repository; Preconditions.checkNotNullFromProvides is applied to
    // its result.
    return Preconditions.checkNotNullFromProvides(ShowLogsDataModule.INSTANCE.provideShowLogsRepository(loggerLocalDataSource));
  }
}
