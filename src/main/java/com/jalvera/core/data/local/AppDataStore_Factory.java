/*
 * Builds an AppDataStore around the DataStore that dataStoreProvider yields. get() resolves the
 * provider on each call, and newInstance wraps whatever DataStore it is given.
 */
package com.jalvera.core.data.local;

import androidx.datastore.core.DataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppDataStore_Factory implements Factory<AppDataStore> {
  /**
   * This field must be assigned before get() is called.
   */
  public Provider<DataStore> dataStoreProvider;

  @Override
  public AppDataStore get() {
    return newInstance(dataStoreProvider.get());
  }

  public static AppDataStore newInstance(DataStore dataStore) {
    return new AppDataStore(dataStore);
  }
}
