/*
 * Builds a VehicleVirtualTourDataStore for Dagger: get pulls a DataStore from dataStoreProvider
 * and newInstance passes it to the constructor.
 */
package com.jalvera.data.vehiclevirtualtour.local;

import androidx.datastore.core.DataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourDataStore_Factory implements Factory<VehicleVirtualTourDataStore> {
  /**
   * Raw provider, so get casts its result to DataStore; it must be assigned before get runs.
   */
  public Provider dataStoreProvider;

  @Override
  public VehicleVirtualTourDataStore get() {
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static VehicleVirtualTourDataStore newInstance(DataStore dataStore) {
    return new VehicleVirtualTourDataStore(dataStore);
  }
}
