/*
 * Builds PackageReportViewModel instances. get() takes a PackageReportsUseCase from the provider
 * field and passes it to newInstance, which calls the view model constructor directly.
 */
package com.jalvera.arch.ui.corporate.packagereport;

import com.jalvera.arch.domain.user.PackageReportsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PackageReportViewModel_Factory implements Factory<PackageReportViewModel> {
  /**
   * Read on every get() call, so it must be assigned before get() runs.
   */
  public Provider<PackageReportsUseCase> packageReportsUseCaseProvider;

  @Override
  public PackageReportViewModel get() {
    return newInstance(packageReportsUseCaseProvider.get());
  }

  /**
   * Static, so code that already holds a use case can build the view model without a provider.
   */
  public static PackageReportViewModel newInstance(
      PackageReportsUseCase packageReportsUseCase) {
    return new PackageReportViewModel(packageReportsUseCase);
  }
}
