/*
 * Creates an OfferRemoteDataSourceImpl around an OfferApiService. get() fetches the service from
 * its provider and delegates to newInstance, which callers that already hold a service can also
 * use directly.
 */
package com.jalvera.data.offer.repo.datasource.remote;

import com.jalvera.data.offer.repo.OfferApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferRemoteDataSourceImpl_Factory implements Factory<OfferRemoteDataSourceImpl> {
  public Provider<OfferApiService> apiServiceProvider;

  @Override
  public OfferRemoteDataSourceImpl get() {
    // The constructor runs on every call, so each get() returns a new object even when the
    // provider hands back the same service.
    return newInstance(apiServiceProvider.get());
  }

  public static OfferRemoteDataSourceImpl newInstance(OfferApiService apiService) {
    return new OfferRemoteDataSourceImpl(apiService);
  }
}
