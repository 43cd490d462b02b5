/*
 * Creates a ProcessImagesUseCaseImpl from two data sources, one remote and one local. Each get()
 * call takes both from their own providers and hands them to the constructor.
 */
package com.jalvera.arch.domain.pro.tour.processimages;

import com.jalvera.arch.data.source.local.TourLocalDataSource;
import com.jalvera.arch.data.source.remote.TourRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProcessImagesUseCaseImpl_Factory implements Factory<ProcessImagesUseCaseImpl> {
  public Provider<TourRemoteDataSource> remoteDataSourceProvider;

  public Provider<TourLocalDataSource> localDataSourceProvider;

  @Override
  public ProcessImagesUseCaseImpl get() {
    // Remote comes before local, matching the constructor's parameter order, and both providers
    // must be set or this line throws NullPointerException.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static ProcessImagesUseCaseImpl newInstance(TourRemoteDataSource remoteDataSource,
      TourLocalDataSource localDataSource) {
    return new ProcessImagesUseCaseImpl(remoteDataSource, localDataSource);
  }
}
