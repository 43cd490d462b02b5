/*
 * Creates CorporateRatingRepositoryImpl objects directly from a CorporateRatingApiService that
 * get() takes from serviceProvider.
 */
package com.jalvera.data.corporaterating.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CorporateRatingRepositoryImpl_Factory implements Factory<CorporateRatingRepositoryImpl> {
  public Provider<CorporateRatingApiService> serviceProvider;

  @Override
  public CorporateRatingRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Unlike the other repository factories here, this repository receives the API service itself
   * rather than a separate remote data source.
   */
  public static CorporateRatingRepositoryImpl newInstance(CorporateRatingApiService service) {
    return new CorporateRatingRepositoryImpl(service);
  }
}
