/*
 * Builds SellerReportViewModel for the dependency graph: get() takes one value from each of the
 * three providers and passes them, in constructor order, to newInstance, which calls the
 * constructor directly.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.seller;

import android.app.Application;

import com.jalvera.arch.domain.pro.impl.ProEdrUseCase;
import com.jalvera.arch.domain.pro.impl.SellerReportUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerReportViewModel_Factory implements Factory<SellerReportViewModel> {
  public Provider<SellerReportUseCase> sellerReportUseCaseProvider;

  public Provider<ProEdrUseCase> proEdrUseCaseProvider;

  public Provider<Application> applicationProvider;

  @Override
  public SellerReportViewModel get() {
    return newInstance(sellerReportUseCaseProvider.get(), proEdrUseCaseProvider.get(), applicationProvider.get());
  }

  /**
   * Static, so code that already holds the three dependencies can build the view model without
   * going through any provider.
   */
  public static SellerReportViewModel newInstance(SellerReportUseCase sellerReportUseCase,
      ProEdrUseCase proEdrUseCase, Application application) {
    return new SellerReportViewModel(sellerReportUseCase, proEdrUseCase, application);
  }
}
