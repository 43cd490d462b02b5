/*
 * Builds CreatedReportsViewModel instances for Dagger. create stores four providers in public
 * fields. Each get call then asks every provider for a value and passes the four values to
 * newInstance, which calls the view model constructor.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.createdReports;

import android.app.Application;

import com.jalvera.arch.domain.pro.impl.BuyerReportUseCase;
import com.jalvera.arch.domain.pro.impl.ProEdrUseCase;
import com.jalvera.arch.domain.services.realestate.imp.StoreUsersUseCase;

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
    "KotlinInternalInJava"
})
public final class CreatedReportsViewModel_Factory implements Factory<CreatedReportsViewModel> {
  public Provider<BuyerReportUseCase> buyerReportUseCaseProvider;

  public Provider<StoreUsersUseCase> storeUsersUseCaseProvider;

  public Provider<ProEdrUseCase> proEdrUseCaseProvider;

  public Provider<Application> applicationProvider;

  // The factory is filled in after construction instead of through a constructor. A null provider
  // is stored unchecked and only fails when get dereferences it.
  public static CreatedReportsViewModel_Factory create(
      Provider<BuyerReportUseCase> buyerReportUseCaseProvider,
      Provider<StoreUsersUseCase> storeUsersUseCaseProvider,
      Provider<ProEdrUseCase> proEdrUseCaseProvider, Provider<Application> applicationProvider) {
    CreatedReportsViewModel_Factory factory = new CreatedReportsViewModel_Factory();
    factory.buyerReportUseCaseProvider = buyerReportUseCaseProvider;
    factory.storeUsersUseCaseProvider = storeUsersUseCaseProvider;
    factory.proEdrUseCaseProvider = proEdrUseCaseProvider;
    factory.applicationProvider = applicationProvider;
    return factory;
  }

  @Override
  public CreatedReportsViewModel get() {
    // The providers are asked left to right, so the buyer report use case is resolved first and
    // the application last; that is the constructor's parameter order.
    return newInstance(buyerReportUseCaseProvider.get(), storeUsersUseCaseProvider.get(), proEdrUseCaseProvider.get(), applicationProvider.get());
  }

  // Lets a caller build the view model from values it already holds, without providers. get also
  // goes through here, so both paths end in the same constructor call.
  public static CreatedReportsViewModel newInstance(BuyerReportUseCase buyerReportUseCase,
      StoreUsersUseCase storeUsersUseCase, ProEdrUseCase proEdrUseCase, Application application) {
    return new CreatedReportsViewModel(buyerReportUseCase, storeUsersUseCase, proEdrUseCase, application);
  }
}
