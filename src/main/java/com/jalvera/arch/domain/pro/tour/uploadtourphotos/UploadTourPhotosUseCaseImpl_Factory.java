/*
 * Supplies UploadTourPhotosUseCaseImpl through Dagger's Factory interface, combining three
 * dependencies: the local and remote tour data sources and a RevtManager. get() resolves each from
 * its own provider and passes them to create in constructor order.
 */
package com.jalvera.arch.domain.pro.tour.uploadtourphotos;

import com.jalvera.arch.data.source.local.TourLocalDataSource;
import com.jalvera.arch.data.source.remote.TourRemoteDataSource;
import com.jalvera.arch.util.revt.RevtManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class UploadTourPhotosUseCaseImpl_Factory implements Factory<UploadTourPhotosUseCaseImpl> {
  /**
   * All three provider fields are read on every get() call, so each must be set before then.
   */
  public Provider localDataSourceProvider;

  public Provider remoteDataSourceProvider;

  public Provider revtManagerProvider;

  public static UploadTourPhotosUseCaseImpl create(TourLocalDataSource localDataSource,
      TourRemoteDataSource remoteDataSource, RevtManager revtManager) {
    return new UploadTourPhotosUseCaseImpl(localDataSource, remoteDataSource, revtManager);
  }

  @Override
  public UploadTourPhotosUseCaseImpl get() {
    return create((TourLocalDataSource) localDataSourceProvider.get(),
        (TourRemoteDataSource) remoteDataSourceProvider.get(), (RevtManager) revtManagerProvider.get());
  }
}
