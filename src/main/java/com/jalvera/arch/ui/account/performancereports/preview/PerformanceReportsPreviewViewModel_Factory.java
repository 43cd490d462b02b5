/*
 * Builds PerformanceReportsPreviewViewModel instances for Dagger from two providers. create stores
 * the providers, so it must be used before get. Each get call pulls one use case from each
 * provider and passes both to newInstance, which calls the injected constructor.
 */
package com.jalvera.arch.ui.account.performancereports.preview;

import com.jalvera.arch.domain.account.PerformanceReportsUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerformanceReportsPreviewViewModel_Factory implements Factory<PerformanceReportsPreviewViewModel> {
  public Provider<PerformanceReportsUseCase> reportUseCaseProvider;

  public Provider<MyInfoUseCase> myInfoUseCaseProvider;

  public static PerformanceReportsPreviewViewModel_Factory create(
      Provider<PerformanceReportsUseCase> reportUseCaseProvider,
      Provider<MyInfoUseCase> myInfoUseCaseProvider) {
    PerformanceReportsPreviewViewModel_Factory factory = new PerformanceReportsPreviewViewModel_Factory();
    factory.reportUseCaseProvider = reportUseCaseProvider;
    factory.myInfoUseCaseProvider = myInfoUseCaseProvider;
    return factory;
  }

  @Override
  public PerformanceReportsPreviewViewModel get() {
    // Resolves both dependencies again on every call.
    return newInstance(reportUseCaseProvider.get(), myInfoUseCaseProvider.get());
  }

  public static PerformanceReportsPreviewViewModel newInstance(
      PerformanceReportsUseCase reportUseCase, MyInfoUseCase myInfoUseCase) {
    return new PerformanceReportsPreviewViewModel(reportUseCase, myInfoUseCase);
  }
}
