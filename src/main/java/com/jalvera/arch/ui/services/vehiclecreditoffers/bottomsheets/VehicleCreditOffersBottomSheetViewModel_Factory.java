/*
 * Builds VehicleCreditOffersBottomSheetViewModel for Dagger. The three providers are stored at
 * construction, and each get asks every provider for a value and passes the results to
 * newInstance, which calls the view model's constructor. Whether a provider returns a fresh or
 * shared object depends on its binding's scope. The factory caches nothing itself, so each get
 * yields a new view model.
 */
package com.jalvera.arch.ui.services.vehiclecreditoffers.bottomsheets;

import android.app.Application;

import com.jalvera.arch.domain.services.creditoffers.GetCreditOffersInitialValuesUseCase;
import com.jalvera.arch.domain.services.services360edr.VehicleCreditOffersFunnelEdrUseCase;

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
public final class VehicleCreditOffersBottomSheetViewModel_Factory implements Factory<VehicleCreditOffersBottomSheetViewModel> {
  // Providers are queried on each get rather than when the factory is created, so dependencies are
  // only obtained when a view model is requested.
  public final Provider<Application> applicationProvider;

  public final Provider<GetCreditOffersInitialValuesUseCase> creditOffersInitialValuesUseCaseProvider;

  public final Provider<VehicleCreditOffersFunnelEdrUseCase> funnelEdrUseCaseProvider;

  public VehicleCreditOffersBottomSheetViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<GetCreditOffersInitialValuesUseCase> creditOffersInitialValuesUseCaseProvider,
      Provider<VehicleCreditOffersFunnelEdrUseCase> funnelEdrUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.creditOffersInitialValuesUseCaseProvider = creditOffersInitialValuesUseCaseProvider;
    this.funnelEdrUseCaseProvider = funnelEdrUseCaseProvider;
  }

  @Override
  public VehicleCreditOffersBottomSheetViewModel get() {
    // Argument order follows the constructor: application, initial-values use case, funnel use
    // case.
    return newInstance(applicationProvider.get(), creditOffersInitialValuesUseCaseProvider.get(), funnelEdrUseCaseProvider.get());
  }

  // Lets callers that already have the dependencies build the view model without going through
  // providers.
  public static VehicleCreditOffersBottomSheetViewModel newInstance(Application application,
      GetCreditOffersInitialValuesUseCase creditOffersInitialValuesUseCase,
      VehicleCreditOffersFunnelEdrUseCase funnelEdrUseCase) {
    return new VehicleCreditOffersBottomSheetViewModel(application, creditOffersInitialValuesUseCase, funnelEdrUseCase);
  }
}
