/*
 * Supplies Logger objects built from a save use case and a clear use case for analytic logs; get
 * fetches both from their providers and passes them to newInstance, which calls the constructor.
 */
package com.jalvera.common.logger;

import com.jalvera.common.logger.domain.usecase.ClearAnalyticLogsUseCase;
import com.jalvera.common.logger.domain.usecase.SaveAnalyticLogUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Logger_Factory implements Factory<Logger> {
  public Provider<SaveAnalyticLogUseCase> saveAnalyticLogUseCaseProvider;

  public Provider<ClearAnalyticLogsUseCase> clearAnalyticLogsUseCaseProvider;

  @Override
  public Logger get() {
    // Save comes before clear here, matching the parameter order of newInstance and the Logger
    // constructor.
    return newInstance(saveAnalyticLogUseCaseProvider.get(), clearAnalyticLogsUseCaseProvider.get());
  }

  public static Logger newInstance(SaveAnalyticLogUseCase saveAnalyticLogUseCase,
      ClearAnalyticLogsUseCase clearAnalyticLogsUseCase) {
    return new Logger(saveAnalyticLogUseCase, clearAnalyticLogsUseCase);
  }
}
