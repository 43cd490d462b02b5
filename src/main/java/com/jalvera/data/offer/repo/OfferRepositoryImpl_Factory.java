/*
 * Builds OfferRepositoryImpl objects for Dagger's Factory contract. get() takes one
 * OfferRemoteDataSource from the provider on each call and sends it through newInstance, so both
 * entry points construct the repository the same way.
 */
package com.jalvera.data.offer.repo;

import com.jalvera.data.offer.repo.datasource.remote.OfferRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferRepositoryImpl_Factory implements Factory<OfferRepositoryImpl> {
  /**
   * Null until assigned; get() throws NullPointerException if it runs before this field is set.
   */
  public Provider<OfferRemoteDataSource> remoteDataSourceProvider;

  @Override
  public OfferRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static OfferRepositoryImpl newInstance(OfferRemoteDataSource remoteDataSource) {
    return new OfferRepositoryImpl(remoteDataSource);
  }
}
