/*
 * Supplies OfferingAuctionViewModel instances: get() reads one OfferingBiddingUseCase and one
 * ServicesDataSource from the two providers. It hands them to newInstance, which calls the
 * constructor in that argument order.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.vm;

import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.ui.london.ui.offeringbidding.useCase.OfferingBiddingUseCase;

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
public final class OfferingAuctionViewModel_Factory implements Factory<OfferingAuctionViewModel> {
  public Provider<OfferingBiddingUseCase> useCaseProvider;

  public Provider<ServicesDataSource> dataSourceProvider;

  @Override
  public OfferingAuctionViewModel get() {
    return newInstance(useCaseProvider.get(), dataSourceProvider.get());
  }

  // Static, so the view model can be built without a factory object; every call creates a new view
  // model.
  public static OfferingAuctionViewModel newInstance(OfferingBiddingUseCase useCase,
      ServicesDataSource dataSource) {
    return new OfferingAuctionViewModel(useCase, dataSource);
  }
}
