/*
 * Supplies AuctionDetailRepositoryImpl to Dagger. On each get() it asks sourceProvider for an
 * AuctionDetailRemoteDataSource and hands it to newInstance, which wraps it in a new repository.
 */
package com.jalvera.london.data.repo.buynow.detail;

import com.jalvera.london.data.repo.buynow.detail.datasource.AuctionDetailRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AuctionDetailRepositoryImpl_Factory implements Factory<AuctionDetailRepositoryImpl> {
  /**
   * Set this before the first get(). Whatever source the provider returns, fresh or shared, is
   * what the repository receives.
   */
  public Provider<AuctionDetailRemoteDataSource> sourceProvider;

  @Override
  public AuctionDetailRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static AuctionDetailRepositoryImpl newInstance(AuctionDetailRemoteDataSource source) {
    return new AuctionDetailRepositoryImpl(source);
  }
}
