/*
 * Builds LastIndexesViewModel instances for the dependency graph. create stores a Provider for the
 * use case. Each get call asks the provider for a use case and passes it to newInstance, so every
 * get returns a new view model.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.lastindexes;

import com.jalvera.arch.domain.services.GetReiUsageHistoryUseCase;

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
public final class LastIndexesViewModel_Factory implements Factory<LastIndexesViewModel> {
  public Provider<GetReiUsageHistoryUseCase> useCaseProvider;

  public static LastIndexesViewModel_Factory create(
      Provider<GetReiUsageHistoryUseCase> useCaseProvider) {
    LastIndexesViewModel_Factory factory = new LastIndexesViewModel_Factory();
    factory.useCaseProvider = useCaseProvider;
    return factory;
  }

  @Override
  public LastIndexesViewModel get() {
    // Whether separate view models share one use case depends on what the provider returns.
    return newInstance(useCaseProvider.get());
  }

  public static LastIndexesViewModel newInstance(GetReiUsageHistoryUseCase useCase) {
    return new LastIndexesViewModel(useCase);
  }
}
