/*
 * Fills the myInfoUseCase field of a PerformanceReportFragment from a provider given to the
 * constructor.
 */
package com.jalvera.arch.ui.pro.report.performance;

import com.jalvera.arch.domain.user.MyInfoUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PerformanceReportFragment_MembersInjector implements MembersInjector<PerformanceReportFragment> {
  private final Provider<MyInfoUseCase> myInfoUseCaseProvider;

  public PerformanceReportFragment_MembersInjector(Provider<MyInfoUseCase> myInfoUseCaseProvider) {
    this.myInfoUseCaseProvider = myInfoUseCaseProvider;
  }

  @Override
  public void injectMembers(PerformanceReportFragment instance) {
    // Asks the provider on each call; whether that yields a new or a shared instance depends on
    // the provider's binding.
    injectMyInfoUseCase(instance, myInfoUseCaseProvider.get());
  }

  public static void injectMyInfoUseCase(PerformanceReportFragment instance, MyInfoUseCase myInfoUseCase) {
    // Writes the field directly, so myInfoUseCase must be visible from this package.
    instance.myInfoUseCase = myInfoUseCase;
  }
}
