/*
 * Builds CameraInfoUseCaseImpl objects that need both a local and a remote tour data source. get()
 * resolves the local provider first, then the remote one, and passes them in that order to
 * newInstance.
 */
package com.jalvera.arch.domain.pro.tour.camerainfo;

import com.jalvera.arch.data.source.local.TourLocalDataSource;
import com.jalvera.arch.data.source.remote.TourRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link CameraInfoUseCaseImpl}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraInfoUseCaseImpl_Factory implements Factory<CameraInfoUseCaseImpl> {
  // Both provider fields must be set before get(); if either is still null, get() fails with
  // NullPointerException.
  public Provider<TourLocalDataSource> localSourceProvider;

  public Provider<TourRemoteDataSource> remoteSourceProvider;

  @Override
  public CameraInfoUseCaseImpl get() {
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get());
  }

  public static CameraInfoUseCaseImpl newInstance(TourLocalDataSource localSource,
      TourRemoteDataSource remoteSource) {
    return new CameraInfoUseCaseImpl(localSource, remoteSource);
  }
}
