/*
 * Creates a ResetTourAreaImagesUseCaseImpl from three dependencies: a remote tour data source, a
 * local tour data source and a RevtManager. Each get() call takes all three from their own public
 * provider fields. Unlike the factories that also pass a dispatcher, no member injection step
 * follows construction.
 */
package com.jalvera.arch.domain.pro.tour.resettourareaimages;

import com.jalvera.arch.data.source.local.TourLocalDataSource;
import com.jalvera.arch.data.source.remote.TourRemoteDataSource;
import com.jalvera.arch.util.revt.RevtManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResetTourAreaImagesUseCaseImpl_Factory implements Factory<ResetTourAreaImagesUseCaseImpl> {
  public Provider<TourRemoteDataSource> remoteDataSourceProvider;

  public Provider<TourLocalDataSource> localDataSourceProvider;

  public Provider<RevtManager> revtManagerProvider;

  @Override
  public ResetTourAreaImagesUseCaseImpl get() {
    // Arguments are passed as remote, local and then RevtManager, the same order that newInstance
    // declares.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), revtManagerProvider.get());
  }

  public static ResetTourAreaImagesUseCaseImpl newInstance(TourRemoteDataSource remoteDataSource,
      TourLocalDataSource localDataSource, RevtManager revtManager) {
    return new ResetTourAreaImagesUseCaseImpl(remoteDataSource, localDataSource, revtManager);
  }
}
