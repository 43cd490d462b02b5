/*
 * Builds WatchedClassifiedClipEdrUseCaseImpl objects for Dagger. Unlike the repository-backed
 * factories beside it, its one dependency is a ClassifiedRemoteDataSource.
 */
package com.jalvera.arch.domain.classified.impl;

import com.jalvera.arch.data.source.remote.ClassifiedRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WatchedClassifiedClipEdrUseCaseImpl_Factory implements Factory<WatchedClassifiedClipEdrUseCaseImpl> {
  /**
   * Has to be assigned before get() is used; it is queried anew on each call.
   */
  public Provider<ClassifiedRemoteDataSource> classifiedRemoteDataSourceProvider;

  /**
   * Returns a new use case per call, built around the data source that the provider yields right
   * then.
   */
  @Override
  public WatchedClassifiedClipEdrUseCaseImpl get() {
    return newInstance(classifiedRemoteDataSourceProvider.get());
  }

  public static WatchedClassifiedClipEdrUseCaseImpl newInstance(
      ClassifiedRemoteDataSource classifiedRemoteDataSource) {
    return new WatchedClassifiedClipEdrUseCaseImpl(classifiedRemoteDataSource);
  }
}
