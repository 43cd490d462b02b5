/*
 * Dagger factory for SearchWithPhotoSuccessViewModel. Each get() takes a
 * VehicleImageRecognitionUseCase from its provider and passes it to the static newInstance, which
 * calls the injected constructor. The factory keeps no instance, so every get() returns a new view
 * model.
 */
package com.jalvera.arch.ui.services.searchwithphoto.success;

import com.jalvera.arch.domain.services.VehicleImageRecognitionUseCase;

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
public final class SearchWithPhotoSuccessViewModel_Factory implements Factory<SearchWithPhotoSuccessViewModel> {
  private final Provider<VehicleImageRecognitionUseCase> useCaseProvider;

  public SearchWithPhotoSuccessViewModel_Factory(
      Provider<VehicleImageRecognitionUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SearchWithPhotoSuccessViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static SearchWithPhotoSuccessViewModel newInstance(
      VehicleImageRecognitionUseCase useCase) {
    return new SearchWithPhotoSuccessViewModel(useCase);
  }
}
