/*
 * Dagger factory for FavouriteRemoteDataSource: get() resolves one NewService via serviceProvider
 * and passes it to newInstance, which invokes the constructor and returns the new object.
 */
package com.jalvera.arch.data.source.remote.london.remote;

import com.jalvera.arch.api.NewService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavouriteRemoteDataSource_Factory implements Factory<FavouriteRemoteDataSource> {
  public Provider<NewService> serviceProvider;

  @Override
  public FavouriteRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  // Stateless helper shared by get(); it only forwards the service to the constructor.
  public static FavouriteRemoteDataSource newInstance(NewService service) {
    return new FavouriteRemoteDataSource(service);
  }
}
