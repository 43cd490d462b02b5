/*
 * Dagger factory that creates a PagedListViewModel from a CheckFeatureFlagUseCase.
 */
package com.jalvera.base;

import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;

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
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PagedListViewModel_Factory implements Factory<PagedListViewModel> {
  // Must be assigned before get is called. get asks it for a value every time, so each call builds
  // a new view model.
  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  @Override
  public PagedListViewModel get() {
    return newInstance(checkFeatureFlagUseCaseProvider.get());
  }

  // Builds the view model directly when the caller already holds the use case.
  public static PagedListViewModel newInstance(
      CheckFeatureFlagUseCase checkFeatureFlagUseCase) {
    return new PagedListViewModel(checkFeatureFlagUseCase);
  }
}
