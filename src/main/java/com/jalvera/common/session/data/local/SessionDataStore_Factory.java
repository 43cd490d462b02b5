/*
 * Builds a SessionDataStore by taking a DataStore from the injected provider and passing it to the
 * SessionDataStore constructor.
 */
package com.jalvera.common.session.data.local;

import androidx.datastore.core.DataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionDataStore_Factory implements Factory<SessionDataStore> {
  // This field must be assigned before get() is called, because get() dereferences it without a
  // null check.
  public Provider<DataStore> dataStoreProvider;

  @Override
  public SessionDataStore get() {
    return newInstance(dataStoreProvider.get());
  }

  public static SessionDataStore newInstance(DataStore dataStore) {
    return new SessionDataStore(dataStore);
  }
}
