/*
 * Creates MyClassifiedsRepositoryImpl objects by fetching a MyClassifiedsRemoteDataSource from a
 * provider and passing it to the constructor.
 */
package com.jalvera.data.myclassifieds.repo;

import com.jalvera.data.myclassifieds.repo.datasource.remote.MyClassifiedsRemoteDataSource;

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
public final class MyClassifiedsRepositoryImpl_Factory implements Factory<MyClassifiedsRepositoryImpl> {
  // Read by get() on every call, so it must be assigned before a repository is requested.
  public Provider<MyClassifiedsRemoteDataSource> sourceProvider;

  @Override
  public MyClassifiedsRepositoryImpl get() {
    // A new repository results from each call; sharing of the data source is left to the provider.
    return newInstance(sourceProvider.get());
  }

  // Callable without a factory instance, since the data source is passed in directly.
  public static MyClassifiedsRepositoryImpl newInstance(MyClassifiedsRemoteDataSource source) {
    return new MyClassifiedsRepositoryImpl(source);
  }
}
