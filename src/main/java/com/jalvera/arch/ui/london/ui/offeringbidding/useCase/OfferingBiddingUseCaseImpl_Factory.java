/*
 * Builds an OfferingBiddingUseCaseImpl: get() takes a data source from its provider and constructs
 * the use case through newInstance. It then sets the coroutine dispatcher through
 * BaseCoroutineUseCase_MembersInjector.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.useCase;

import com.jalvera.arch.domain.BaseCoroutineUseCase_MembersInjector;
import com.jalvera.arch.ui.london.ui.offeringbidding.dataSource.OfferingBiddingDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferingBiddingUseCaseImpl_Factory implements Factory<OfferingBiddingUseCaseImpl> {
  public Provider<OfferingBiddingDataSource> dataSourceProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public OfferingBiddingUseCaseImpl get() {
    OfferingBiddingUseCaseImpl instance = newInstance(dataSourceProvider.get());
    // The dispatcher is set only after construction, so the use case's constructor cannot see it.
    // Each get() call looks up both providers again and returns a new instance.
    BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  public static OfferingBiddingUseCaseImpl newInstance(OfferingBiddingDataSource dataSource) {
    return new OfferingBiddingUseCaseImpl(dataSource);
  }
}
