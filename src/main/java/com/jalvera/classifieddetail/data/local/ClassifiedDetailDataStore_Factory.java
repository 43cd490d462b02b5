/*
 * Builds a ClassifiedDetailDataStore around a DataStore taken from storeProvider; get() serves
 * injection, while the static newInstance lets a caller pass a DataStore directly.
 */
package com.jalvera.classifieddetail.data.local;

import androidx.datastore.core.DataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassifiedDetailDataStore_Factory implements Factory<ClassifiedDetailDataStore> {
  /**
   * get() reads this field on every call, so it must hold a provider before the first call.
   */
  public Provider<DataStore> storeProvider;

  @Override
  public ClassifiedDetailDataStore get() {
    return newInstance(storeProvider.get());
  }

  public static ClassifiedDetailDataStore newInstance(DataStore store) {
    return new ClassifiedDetailDataStore(store);
  }
}
