/*
 * Builds a NavigationDrawerItemRemoteDataSourceImpl on demand: get() pulls a
 * NavigationDrawerItemApiService from serviceProvider and passes it to newInstance, which calls
 * the constructor.
 */
package com.jalvera.common.data.repo.datasource;

import com.jalvera.common.data.repo.NavigationDrawerItemApiService;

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
public final class NavigationDrawerItemRemoteDataSourceImpl_Factory implements Factory<NavigationDrawerItemRemoteDataSourceImpl> {
  // Must be assigned before get(). It is read afresh on every call, so each result gets whatever
  // service the provider returns at that moment.
  public Provider<NavigationDrawerItemApiService> serviceProvider;

  @Override
  public NavigationDrawerItemRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  // Static, so code that already holds a service can build the data source without this factory.
  public static NavigationDrawerItemRemoteDataSourceImpl newInstance(
      NavigationDrawerItemApiService service) {
    return new NavigationDrawerItemRemoteDataSourceImpl(service);
  }
}
