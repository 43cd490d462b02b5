/*
 * Builds RealEstateIndexViewModel instances for Dagger. get() pulls one instance of each use case
 * from its provider and hands them to newInstance, which calls the @Inject constructor. The three
 * public provider fields must be set before get() is called.
 */
package com.jalvera.arch.ui.services.realestateindex;

import com.jalvera.arch.domain.services.CheckQuotaUseCase;
import com.jalvera.arch.domain.services.GetReiSummaryUseCase;
import com.jalvera.arch.domain.services.RealEstateIndexByLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RealEstateIndexViewModel_Factory implements Factory<RealEstateIndexViewModel> {
  public Provider<RealEstateIndexByLocationUseCase> locationUseCaseProvider;

  public Provider<CheckQuotaUseCase> checkQuotaUseCaseProvider;

  public Provider<GetReiSummaryUseCase> reiSummaryUseCaseProvider;

  @Override
  public RealEstateIndexViewModel get() {
    return newInstance(locationUseCaseProvider.get(), checkQuotaUseCaseProvider.get(),
        reiSummaryUseCaseProvider.get());
  }

  /**
   * Static path that constructs the view model directly from ready use case instances, without
   * providers.
   */
  public static RealEstateIndexViewModel newInstance(
      RealEstateIndexByLocationUseCase locationUseCase,
      CheckQuotaUseCase checkQuotaUseCase, GetReiSummaryUseCase reiSummaryUseCase) {
    return new RealEstateIndexViewModel(locationUseCase, checkQuotaUseCase, reiSummaryUseCase);
  }
}
