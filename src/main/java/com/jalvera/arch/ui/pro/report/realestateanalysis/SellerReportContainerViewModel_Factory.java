/*
 * Builds SellerReportContainerViewModel: get() reads three providers and passes them to
 * newInstance(), which calls the constructor, so each call returns a new view model.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis;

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
public final class SellerReportContainerViewModel_Factory implements Factory<SellerReportContainerViewModel> {
  /**
   * get() dereferences all three provider fields, so each must be set before get() is called.
   */
  public Provider<SellerReportUseCase> sellerReportUseCaseProvider;

  public Provider<ProEdrUseCase> proEdrUseCaseProvider;

  public Provider<Application> applicationProvider;

  @Override
  public SellerReportContainerViewModel get() {
    // The order here is seller use case, ProEdr use case, then application, unlike the buyer
    // factory, and it must match the constructor's parameters.
    return newInstance(sellerReportUseCaseProvider.get(), proEdrUseCaseProvider.get(), applicationProvider.get());
  }

  /**
   * Builds the view model directly from given dependencies, passing them through unchanged.
   */
  public static SellerReportContainerViewModel newInstance(
      SellerReportUseCase sellerReportUseCase, ProEdrUseCase proEdrUseCase,
      Application application) {
    return new SellerReportContainerViewModel(sellerReportUseCase, proEdrUseCase, application);
  }
}
