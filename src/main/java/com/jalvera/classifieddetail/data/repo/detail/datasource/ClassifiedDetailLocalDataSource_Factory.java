/*
 * Builds ClassifiedDetailLocalDataSource objects for Dagger from three dependencies: a
 * ClassifiedDetailDataStore, Android SharedPreferences and a kotlinx.serialization Json instance.
 * get() resolves the three providers and passes the results, in constructor order, to newInstance.
 */
package com.jalvera.classifieddetail.data.repo.detail.datasource;

import android.content.SharedPreferences;

import com.jalvera.classifieddetail.data.local.ClassifiedDetailDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassifiedDetailLocalDataSource_Factory implements Factory<ClassifiedDetailLocalDataSource> {
  public Provider<ClassifiedDetailDataStore> dataStoreProvider;

  public Provider<SharedPreferences> preferencesProvider;

  public Provider<Json> jsonProvider;

  @Override
  public ClassifiedDetailLocalDataSource get() {
    // Providers are resolved left to right, first the data store, then the preferences, then Json;
    // all three fields must be set first or this throws NullPointerException.
    return newInstance(dataStoreProvider.get(), preferencesProvider.get(), jsonProvider.get());
  }

  public static ClassifiedDetailLocalDataSource newInstance(ClassifiedDetailDataStore dataStore,
      SharedPreferences preferences, Json json) {
    // The three parameter types differ, so passing them in a different order than the constructor
    // expects fails to compile.
    return new ClassifiedDetailLocalDataSource(dataStore, preferences, json);
  }
}
