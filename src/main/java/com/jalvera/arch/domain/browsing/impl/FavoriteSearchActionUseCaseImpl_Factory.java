/*
 * Dagger factory for FavoriteSearchActionUseCaseImpl that holds a provider of the
 * ServicesDataSource. create() or the constructor wraps the provider, get() resolves it and builds
 * the use case, and newInstance builds one from a data source already in hand.
 */
package com.jalvera.arch.domain.browsing.impl;

import com.jalvera.arch.data.source.ServicesDataSource;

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
public final class FavoriteSearchActionUseCaseImpl_Factory implements Factory<FavoriteSearchActionUseCaseImpl> {
  public Provider dataSourceProvider;

  // The provider is stored as given, with no null check, and is only resolved later in get().
  public FavoriteSearchActionUseCaseImpl_Factory(Provider dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static FavoriteSearchActionUseCaseImpl_Factory create(Provider dataSourceProvider) {
    return new FavoriteSearchActionUseCaseImpl_Factory(dataSourceProvider);
  }

  @Override
  public FavoriteSearchActionUseCaseImpl get() {
    // The raw provider's value is cast to ServicesDataSource, so any other type fails here with
    // ClassCastException.
    return newInstance((ServicesDataSource) dataSourceProvider.get());
  }

  public static FavoriteSearchActionUseCaseImpl newInstance(ServicesDataSource dataSource) {
    return new FavoriteSearchActionUseCaseImpl(dataSource);
  }
}
