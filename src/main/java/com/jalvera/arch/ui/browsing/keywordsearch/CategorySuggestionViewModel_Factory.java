/*
 * Builds CategorySuggestionViewModel instances. On each call, get takes a GenericEdrUseCase from
 * useCaseProvider and passes it to newInstance, which calls the constructor.
 */
package com.jalvera.arch.ui.browsing.keywordsearch;

import com.jalvera.arch.domain.services.GenericEdrUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategorySuggestionViewModel_Factory implements Factory<CategorySuggestionViewModel> {
  /**
   * Must be assigned before get is called; a null provider makes get throw a NullPointerException.
   */
  public Provider<GenericEdrUseCase> useCaseProvider;

  @Override
  public CategorySuggestionViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static CategorySuggestionViewModel newInstance(GenericEdrUseCase useCase) {
    return new CategorySuggestionViewModel(useCase);
  }
}
