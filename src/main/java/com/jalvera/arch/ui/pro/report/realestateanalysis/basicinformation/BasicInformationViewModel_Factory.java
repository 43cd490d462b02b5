/*
 * Builds BasicInformationViewModel instances for Dagger. get reads a SellerReportUseCase and an
 * Application from the two stored providers. It passes them, in constructor order, to the static
 * newInstance, which creates the view model.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.basicinformation;

import android.app.Application;

import com.jalvera.arch.domain.pro.impl.SellerReportUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BasicInformationViewModel_Factory implements Factory<BasicInformationViewModel> {
  // Read on every get call, so each new view model gets whatever this provider returns at that
  // moment.
  public Provider<SellerReportUseCase> sellerReportUseCaseProvider;

  public Provider<Application> applicationProvider;

  public BasicInformationViewModel_Factory(
      Provider<SellerReportUseCase> sellerReportUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.sellerReportUseCaseProvider = sellerReportUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BasicInformationViewModel get() {
    return newInstance(sellerReportUseCaseProvider.get(), applicationProvider.get());
  }

  // Static and free of providers, so code that already holds the use case and application can
  // create the view model directly. The parameter order matches the constructor.
  public static BasicInformationViewModel newInstance(SellerReportUseCase sellerReportUseCase,
      Application application) {
    return new BasicInformationViewModel(sellerReportUseCase, application);
  }
}
