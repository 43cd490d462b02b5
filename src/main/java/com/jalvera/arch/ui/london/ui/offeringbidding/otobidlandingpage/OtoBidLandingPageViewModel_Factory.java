/*
 * Dagger factory for OtoBidLandingPageViewModel: each get() takes an OtoBidLandingPageUseCase and
 * a LondonEdrUseCase from their providers and passes them to newInstance, which calls the
 * constructor, so every get() yields a new ViewModel; both providers must be non-null first.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage;

import com.jalvera.arch.domain.london.edr.LondonEdrUseCase;
import com.jalvera.arch.domain.london.otobidlandingpage.OtoBidLandingPageUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtoBidLandingPageViewModel_Factory implements Factory<OtoBidLandingPageViewModel> {
  public Provider<OtoBidLandingPageUseCase> useCaseProvider;

  public Provider<LondonEdrUseCase> edrUseCaseProvider;

  @Override
  public OtoBidLandingPageViewModel get() {
    return newInstance(useCaseProvider.get(), edrUseCaseProvider.get());
  }

  public static OtoBidLandingPageViewModel newInstance(OtoBidLandingPageUseCase useCase,
      LondonEdrUseCase edrUseCase) {
    return new OtoBidLandingPageViewModel(useCase, edrUseCase);
  }
}
