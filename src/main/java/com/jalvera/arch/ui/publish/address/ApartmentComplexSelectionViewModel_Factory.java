/*
 * Creates ApartmentComplexSelectionViewModel from a single use case. get reads useCaseProvider on
 * each call and passes the value to newInstance, so every get builds a new view model with both
 * pipelines wired. The provider field must be assigned before get runs.
 */
package com.jalvera.arch.ui.publish.address;

import com.jalvera.arch.domain.classified.ApartmentComplexSelectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApartmentComplexSelectionViewModel_Factory implements Factory<ApartmentComplexSelectionViewModel> {
  public Provider<ApartmentComplexSelectionUseCase> useCaseProvider;

  @Override
  public ApartmentComplexSelectionViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static ApartmentComplexSelectionViewModel newInstance(
      ApartmentComplexSelectionUseCase useCase) {
    return new ApartmentComplexSelectionViewModel(useCase);
  }
}
