/*
 * Dagger factory for the detail view model: it keeps one provider per constructor dependency and,
 * on each get, pulls a value from every provider and builds a new view model through newInstance.
 */
package com.jalvera.arch.ui.account.performancereports.detail;

import com.jalvera.arch.domain.account.MyAccountSummaryUseCase;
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
public final class PerformanceReportsDetailViewModel_Factory implements Factory<PerformanceReportsDetailViewModel> {
  public Provider<PerformanceReportsUseCase> reportsUseCaseProvider;

  public Provider<MyInfoUseCase> myInfoUseCaseProvider;

  public Provider<MyAccountSummaryUseCase> accountSummaryUseCaseProvider;

  public PerformanceReportsDetailViewModel_Factory(
      Provider<PerformanceReportsUseCase> reportsUseCaseProvider,
      Provider<MyInfoUseCase> myInfoUseCaseProvider,
      Provider<MyAccountSummaryUseCase> accountSummaryUseCaseProvider) {
    this.reportsUseCaseProvider = reportsUseCaseProvider;
    this.myInfoUseCaseProvider = myInfoUseCaseProvider;
    this.accountSummaryUseCaseProvider = accountSummaryUseCaseProvider;
  }

  @Override
  public PerformanceReportsDetailViewModel get() {
    // Providers are queried on every call, so each get yields a new view model holding whatever
    // instances the providers return.
    return newInstance(reportsUseCaseProvider.get(), myInfoUseCaseProvider.get(), accountSummaryUseCaseProvider.get());
  }

  public static PerformanceReportsDetailViewModel newInstance(
      PerformanceReportsUseCase reportsUseCase, MyInfoUseCase myInfoUseCase,
      MyAccountSummaryUseCase accountSummaryUseCase) {
    // Static path that builds the view model from ready dependencies without going through any
    // provider.
    return new PerformanceReportsDetailViewModel(reportsUseCase, myInfoUseCase, accountSummaryUseCase);
  }
}
