/*
 * Produces ClassifiedComparisonRemoteDataSource objects for Dagger around the
 * ClassifiedDetailApiService taken from serviceProvider; get() resolves the service and forwards
 * it to newInstance.
 */
package com.jalvera.classifieddetail.data.repo.comparison.datasource.remote;

import com.jalvera.classifieddetail.data.repo.ClassifiedDetailApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassifiedComparisonRemoteDataSource_Factory implements Factory<ClassifiedComparisonRemoteDataSource> {
  /**
   * Must hold a provider before get() runs, since get() calls it without checking for null.
   */
  public Provider<ClassifiedDetailApiService> serviceProvider;

  @Override
  public ClassifiedComparisonRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static ClassifiedComparisonRemoteDataSource newInstance(
      ClassifiedDetailApiService service) {
    // A fresh data source is built on every call, even when the service instance is shared.
    return new ClassifiedComparisonRemoteDataSource(service);
  }
}
