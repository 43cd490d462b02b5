/*
 * Creates ClassifiedDetailRemoteDataSource objects for Dagger, each wrapping the
 * ClassifiedDetailApiService that serviceProvider returns when get() is called.
 */
package com.jalvera.classifieddetail.data.repo.detail.datasource;

import com.jalvera.classifieddetail.data.repo.ClassifiedDetailApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassifiedDetailRemoteDataSource_Factory implements Factory<ClassifiedDetailRemoteDataSource> {
  /**
   * get() reads this without a null check, so it must be assigned before the first call.
   */
  public Provider<ClassifiedDetailApiService> serviceProvider;

  @Override
  public ClassifiedDetailRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static ClassifiedDetailRemoteDataSource newInstance(ClassifiedDetailApiService service) {
    // Uses new, so each call yields a distinct data source even if the service instance is shared.
    return new ClassifiedDetailRemoteDataSource(service);
  }
}
