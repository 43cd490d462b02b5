/*
 * Builds a VehicleVirtualTourLocalDataSourceImpl for Dagger from three dependencies: a DAO, the
 * data store wrapper and a VVTSetting. get reads each provider once per call, casts the results
 * and hands them to newInstance, which passes them to the constructor in that same order.
 */
package com.jalvera.data.vehiclevirtualtour.repo.datasource.local;

import com.jalvera.data.vehiclevirtualtour.local.VehicleVirtualTourDao;
import com.jalvera.data.vehiclevirtualtour.local.VehicleVirtualTourDataStore;
import com.jalvera.vehiclevirtualtour.setting.VVTSetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourLocalDataSourceImpl_Factory implements Factory<VehicleVirtualTourLocalDataSourceImpl> {
  /**
   * All three providers are raw and must be set before get; a provider that yields the wrong type
   * fails at the cast.
   */
  public Provider daoProvider;

  public Provider dataStoreProvider;

  public Provider settingProvider;

  @Override
  public VehicleVirtualTourLocalDataSourceImpl get() {
    return newInstance((VehicleVirtualTourDao) daoProvider.get(),
        (VehicleVirtualTourDataStore) dataStoreProvider.get(), (VVTSetting) settingProvider.get());
  }

  public static VehicleVirtualTourLocalDataSourceImpl newInstance(VehicleVirtualTourDao dao,
      VehicleVirtualTourDataStore dataStore, VVTSetting setting) {
    return new VehicleVirtualTourLocalDataSourceImpl(dao, dataStore, setting);
  }
}
