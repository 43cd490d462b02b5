/*
 * Supplies UpdateTourAreaNameUseCaseImpl through Dagger's Factory interface; get() resolves the
 * remote data source from the held provider and delegates to create, so both paths share one
 * constructor call.
 */
package com.jalvera.arch.domain.pro.tour.updateareaname;

import com.jalvera.arch.data.source.remote.TourRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class UpdateTourAreaNameUseCaseImpl_Factory implements Factory<UpdateTourAreaNameUseCaseImpl> {
  /**
   * Every get() call reads this field, so it must hold a provider of TourRemoteDataSource before
   * then.
   */
  public Provider remoteDataSourceProvider;

  public static UpdateTourAreaNameUseCaseImpl create(TourRemoteDataSource remoteDataSource) {
    return new UpdateTourAreaNameUseCaseImpl(remoteDataSource);
  }

  @Override
  public UpdateTourAreaNameUseCaseImpl get() {
    return create((TourRemoteDataSource) remoteDataSourceProvider.get());
  }
}
