/*
 * Supplies UpdateUserTourAreaTypeUseCaseImpl through Dagger's Factory interface; get() resolves a
 * TourRemoteDataSource from the held provider and hands it to create, which builds the use case.
 */
package com.jalvera.arch.domain.pro.tour.updateuserareatype;

import com.jalvera.arch.data.source.remote.TourRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class UpdateUserTourAreaTypeUseCaseImpl_Factory implements Factory<UpdateUserTourAreaTypeUseCaseImpl> {
  /**
   * Every get() call reads this field, so it must hold a provider whose result is a
   * TourRemoteDataSource.
   */
  public Provider remoteDataSourceProvider;

  public static UpdateUserTourAreaTypeUseCaseImpl create(TourRemoteDataSource remoteDataSource) {
    return new UpdateUserTourAreaTypeUseCaseImpl(remoteDataSource);
  }

  @Override
  public UpdateUserTourAreaTypeUseCaseImpl get() {
    return create((TourRemoteDataSource) remoteDataSourceProvider.get());
  }
}
