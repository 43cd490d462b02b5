/*
 * Dagger factory for PriceHistoryViewModel. get() reads one value from each use-case provider and
 * passes them to newInstance in constructor order. newInstance calls the constructor directly, so
 * it can also build a view model from values the caller already holds.
 */
package com.jalvera.arch.ui.priceHistory;

import com.jalvera.arch.domain.classified.ClassifiedPriceHistoryUseCase;
import com.jalvera.arch.domain.services.bottomsheets.newcar.BrandNewCarEdrUseCase;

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
public final class PriceHistoryViewModel_Factory implements Factory<PriceHistoryViewModel> {
  public Provider<ClassifiedPriceHistoryUseCase> classifiedPriceHistoryUseCaseProvider;

  public Provider<BrandNewCarEdrUseCase> brandNewCarEdrUseCaseProvider;

  @Override
  public PriceHistoryViewModel get() {
    // Both providers are queried on every get(), and the view model is not cached here. Each call
    // builds a new PriceHistoryViewModel.
    return newInstance(classifiedPriceHistoryUseCaseProvider.get(), brandNewCarEdrUseCaseProvider.get());
  }

  public static PriceHistoryViewModel newInstance(
      ClassifiedPriceHistoryUseCase classifiedPriceHistoryUseCase,
      BrandNewCarEdrUseCase brandNewCarEdrUseCase) {
    return new PriceHistoryViewModel(classifiedPriceHistoryUseCase, brandNewCarEdrUseCase);
  }
}
