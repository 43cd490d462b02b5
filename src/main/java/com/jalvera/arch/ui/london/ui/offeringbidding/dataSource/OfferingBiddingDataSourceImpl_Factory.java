/*
 * Builds OfferingBiddingDataSourceImpl for Dagger: get() pulls a NewService from serviceProvider
 * and passes it to newInstance, which calls the constructor; serviceProvider must be non-null
 * before get() runs.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.dataSource;

import com.jalvera.arch.api.NewService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferingBiddingDataSourceImpl_Factory implements Factory<OfferingBiddingDataSourceImpl> {
  public Provider<NewService> serviceProvider;

  @Override
  public OfferingBiddingDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static OfferingBiddingDataSourceImpl newInstance(NewService service) {
    return new OfferingBiddingDataSourceImpl(service);
  }
}
