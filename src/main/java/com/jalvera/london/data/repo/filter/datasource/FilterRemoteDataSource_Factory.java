/*
 * Supplies FilterRemoteDataSource to Dagger. get() takes a LondonApiService from serviceProvider
 * and passes it to newInstance, which calls the constructor.
 */
package com.jalvera.london.data.repo.filter.datasource;

import com.jalvera.london.data.repo.LondonApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class FilterRemoteDataSource_Factory implements Factory<FilterRemoteDataSource> {
  /**
   * Must be assigned before get() is called, because get() uses it directly.
   */
  public Provider<LondonApiService> serviceProvider;

  @Override
  public FilterRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static FilterRemoteDataSource newInstance(LondonApiService service) {
    return new FilterRemoteDataSource(service);
  }
}
