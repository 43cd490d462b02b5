/*
 * Assembles an ExpertisePlacesPagingSource for Dagger from four providers: the API service, a city
 * string and two Integer ids. get() reads each provider once, and newInstance forwards them to the
 * constructor.
 */
package com.jalvera.london.data.repo.otobid.datasource;

import com.jalvera.london.data.repo.otobid.VehicleValuationApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ExpertisePlacesPagingSource_Factory implements Factory<ExpertisePlacesPagingSource> {
  public Provider<VehicleValuationApiService> serviceProvider;

  public Provider<String> stringProvider;

  public Provider<Integer> firstIntegerProvider;

  public Provider<Integer> secondIntegerProvider;

  @Override
  public ExpertisePlacesPagingSource get() {
    // firstIntegerProvider fills categoryId and secondIntegerProvider fills brandId. Both are
    // Integer, so swapping them would still compile.
    return newInstance(serviceProvider.get(), stringProvider.get(), firstIntegerProvider.get(), secondIntegerProvider.get());
  }

  public static ExpertisePlacesPagingSource newInstance(VehicleValuationApiService service,
      String city, Integer categoryId, Integer brandId) {
    return new ExpertisePlacesPagingSource(service, city, categoryId, brandId);
  }
}
