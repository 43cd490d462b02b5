/*
 * Dagger factory producing BidNotesRemoteDataSource instances; get() delegates to newInstance
 * after resolving the NewService from serviceProvider.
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
public final class BidNotesRemoteDataSource_Factory implements Factory<BidNotesRemoteDataSource> {
  // Set from outside the class because it is public; get() reads it each time, so it must hold a
  // provider before the first call.
  public Provider<NewService> serviceProvider;

  @Override
  public BidNotesRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static BidNotesRemoteDataSource newInstance(NewService service) {
    return new BidNotesRemoteDataSource(service);
  }
}
