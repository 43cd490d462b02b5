/*
 * Builds the ViewModel for injection. get asks the provider for a use case on every call and
 * passes it to the constructor through newInstance, so each call yields a new ViewModel.
 * newInstance can also be called directly with a use case.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.importantplaces;

import com.jalvera.arch.domain.services.ImportantLocationsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImportantPlacesViewModel_Factory implements Factory<ImportantPlacesViewModel> {
  public Provider<ImportantLocationsUseCase> useCaseProvider;

  @Override
  public ImportantPlacesViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static ImportantPlacesViewModel newInstance(ImportantLocationsUseCase useCase) {
    return new ImportantPlacesViewModel(useCase);
  }
}
