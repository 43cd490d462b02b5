/*
 * Builds TourRemoteDataSource objects for Dagger. get() reads an ApiServices and a NewService from
 * the two provider fields and passes them to newInstance, which calls the constructor with them.
 */
package com.jalvera.arch.data.source.remote;

import com.jalvera.arch.api.ApiServices;
import com.jalvera.arch.api.NewService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TourRemoteDataSource_Factory implements Factory<TourRemoteDataSource> {
  public Provider<ApiServices> apiServicesProvider;

  public Provider<NewService> newServiceProvider;

  public static TourRemoteDataSource newInstance(ApiServices apiServices, NewService newService) {
    return new TourRemoteDataSource(apiServices, newService);
  }

  @Override
  public TourRemoteDataSource get() {
    // Providers are read in constructor order, and each call builds a new object; a null provider
    // field throws NullPointerException here.
    return newInstance(apiServicesProvider.get(), newServiceProvider.get());
  }
}
