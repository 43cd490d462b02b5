/*
 * Supplies UpdateRoomStateUseCaseImpl through Dagger's Factory interface, backed by the local tour
 * data source; get() resolves it from the provider and forwards it to create.
 */
package com.jalvera.arch.domain.pro.tour.updateroomstate;

import com.jalvera.arch.data.source.local.TourLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class UpdateRoomStateUseCaseImpl_Factory implements Factory<UpdateRoomStateUseCaseImpl> {
  public Provider localDataSourceProvider;

  public static UpdateRoomStateUseCaseImpl create(TourLocalDataSource localDataSource) {
    return new UpdateRoomStateUseCaseImpl(localDataSource);
  }

  @Override
  public UpdateRoomStateUseCaseImpl get() {
    // The raw provider's result is cast, so anything other than a TourLocalDataSource fails here
    // with ClassCastException.
    return create((TourLocalDataSource) localDataSourceProvider.get());
  }
}
