/*
 * Dagger factory for ShoppingVerificationRemoteDataSource. get() takes a NewService from its
 * single provider at call time, and newInstance constructs the source from a NewService the caller
 * already holds.
 */
package com.jalvera.arch.data.source.remote;

import com.jalvera.arch.api.NewService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingVerificationRemoteDataSource_Factory implements Factory<ShoppingVerificationRemoteDataSource> {
  public Provider<NewService> newServiceProvider;

  @Override
  public ShoppingVerificationRemoteDataSource get() {
    // The provider is consulted on every call, so each get() returns a separate instance.
    return newInstance(newServiceProvider.get());
  }

  public static ShoppingVerificationRemoteDataSource newInstance(NewService newService) {
    return new ShoppingVerificationRemoteDataSource(newService);
  }
}
