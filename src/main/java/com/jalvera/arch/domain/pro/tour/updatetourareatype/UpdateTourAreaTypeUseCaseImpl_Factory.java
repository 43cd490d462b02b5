/*
 * Supplies UpdateTourAreaTypeUseCaseImpl through Dagger's Factory interface; get() resolves a
 * TourRemoteDataSource from the held provider and hands it to create, which calls the constructor.
 */
package com.jalvera.arch.domain.pro.tour.updatetourareatype;

import com.jalvera.arch.data.source.remote.TourRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class UpdateTourAreaTypeUseCaseImpl_Factory implements Factory<UpdateTourAreaTypeUseCaseImpl> {
  public Provider remoteDataSourceProvider;

  public static UpdateTourAreaTypeUseCaseImpl create(TourRemoteDataSource remoteDataSource) {
    return new UpdateTourAreaTypeUseCaseImpl(remoteDataSource);
  }

  @Override
  public UpdateTourAreaTypeUseCaseImpl get() {
    // The provider is queried on every call and a new use case is returned each time.
    return create((TourRemoteDataSource) remoteDataSourceProvider.get());
  }
}
