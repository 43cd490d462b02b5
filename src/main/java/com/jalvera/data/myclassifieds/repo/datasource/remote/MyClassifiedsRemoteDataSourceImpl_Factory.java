/*
 * Builds MyClassifiedsRemoteDataSourceImpl objects around a MyClassifiedsApiService taken from its
 * provider on each request.
 */
package com.jalvera.data.myclassifieds.repo.datasource.remote;

import com.jalvera.data.myclassifieds.repo.MyClassifiedsApiService;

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
public final class MyClassifiedsRemoteDataSourceImpl_Factory implements Factory<MyClassifiedsRemoteDataSourceImpl> {
  // get() uses this field with no check of its own, so it must hold a provider before the first
  // call.
  public Provider<MyClassifiedsApiService> serviceProvider;

  @Override
  public MyClassifiedsRemoteDataSourceImpl get() {
    // The service is looked up at call time and a fresh data source is constructed every time.
    return newInstance(serviceProvider.get());
  }

  public static MyClassifiedsRemoteDataSourceImpl newInstance(MyClassifiedsApiService service) {
    return new MyClassifiedsRemoteDataSourceImpl(service);
  }
}
