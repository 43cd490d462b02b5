/*
 * Builds BuyerReportContainerViewModel: get() reads the application and ProEdrUseCase providers in
 * constructor order and passes them to newInstance(), which calls the constructor.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis;

import android.app.Application;

import com.jalvera.arch.domain.pro.impl.ProEdrUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyerReportContainerViewModel_Factory implements Factory<BuyerReportContainerViewModel> {
  /**
   * get() dereferences both provider fields, so they must be set before it runs; each call yields
   * a new view model.
   */
  public Provider<Application> applicationProvider;

  public Provider<ProEdrUseCase> proEdrUseCaseProvider;

  @Override
  public BuyerReportContainerViewModel get() {
    return newInstance(applicationProvider.get(), proEdrUseCaseProvider.get());
  }

  public static BuyerReportContainerViewModel newInstance(Application application,
      ProEdrUseCase proEdrUseCase) {
    return new BuyerReportContainerViewModel(application, proEdrUseCase);
  }
}
