/*
 * Supplies UpdateRoomStatesUseCaseImpl through Dagger's Factory interface; get() resolves a
 * TourLocalDataSource from the held provider and forwards it to create, which builds the use case
 * directly.
 */
package com.jalvera.arch.domain.pro.tour.updateroomstates;

import com.jalvera.arch.data.source.local.TourLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class UpdateRoomStatesUseCaseImpl_Factory implements Factory<UpdateRoomStatesUseCaseImpl> {
  public Provider localDataSourceProvider;

  /**
   * Callers that already hold the data source can use this without any provider.
   */
  public static UpdateRoomStatesUseCaseImpl create(TourLocalDataSource localDataSource) {
    return new UpdateRoomStatesUseCaseImpl(localDataSource);
  }

  @Override
  public UpdateRoomStatesUseCaseImpl get() {
    return create((TourLocalDataSource) localDataSourceProvider.get());
  }
}
