/*
 * Builds RealEstateCreditOffersBottomSheetViewModel for Dagger. get() reads the application, the
 * initial-values use case and the funnel use case from their providers and passes them to
 * newInstance in that order.
 */
package com.jalvera.arch.ui.services.realestatecreditoffers.bottomsheets;

import android.app.Application;

import com.jalvera.arch.domain.services.creditoffers.GetCreditOffersInitialValuesUseCase;
import com.jalvera.arch.domain.services.services360edr.Estate360CreditOffersFunnelEdrUseCase;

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
public final class RealEstateCreditOffersBottomSheetViewModel_Factory implements Factory<RealEstateCreditOffersBottomSheetViewModel> {
  // The providers are held as raw Provider, so get() casts each value; a provider that yields
  // another type fails there with ClassCastException.
  public Provider applicationProvider;

  public Provider useCaseProvider;

  public Provider funnelUseCaseProvider;

  @Override
  public RealEstateCreditOffersBottomSheetViewModel get() {
    return newInstance((Application) applicationProvider.get(),
        (GetCreditOffersInitialValuesUseCase) useCaseProvider.get(),
        (Estate360CreditOffersFunnelEdrUseCase) funnelUseCaseProvider.get());
  }

  // Calls the ViewModel constructor directly with values already in hand, without going through
  // any provider.
  public static RealEstateCreditOffersBottomSheetViewModel newInstance(Application application,
      GetCreditOffersInitialValuesUseCase useCase,
      Estate360CreditOffersFunnelEdrUseCase funnelUseCase) {
    return new RealEstateCreditOffersBottomSheetViewModel(application, useCase, funnelUseCase);
  }
}
