/*
 * Supplies the view model to Dagger: each get call takes a use case from the provider and passes
 * it to newInstance, so every call yields a new view model.
 */
package com.jalvera.arch.ui.search.filter.apartmentcomplexselection.preselection;

import com.jalvera.arch.domain.search.filter.ReverseGeocodingUseCase;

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
public final class ApartmentComplexByLocationPreStepViewModel_Factory implements Factory<ApartmentComplexByLocationPreStepViewModel> {
  // Raw Provider, so get() casts its result; it must yield a ReverseGeocodingUseCase or get() throws
  // ClassCastException.
  public Provider reverseGeocodingUseCaseProvider;

  @Override
  public ApartmentComplexByLocationPreStepViewModel get() {
    return newInstance((ReverseGeocodingUseCase) reverseGeocodingUseCaseProvider.get());
  }

  // Static so other code can build the view model from a use case it already holds, without going
  // through a provider.
  public static ApartmentComplexByLocationPreStepViewModel newInstance(ReverseGeocodingUseCase reverseGeocodingUseCase) {
    return new ApartmentComplexByLocationPreStepViewModel(reverseGeocodingUseCase);
  }
}
