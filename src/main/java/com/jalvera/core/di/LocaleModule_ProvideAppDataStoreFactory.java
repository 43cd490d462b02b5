/*
 * Supplies an AppDataStore from LocaleModule. get() takes a Context from contextProvider and
 * passes it to LocaleModule.INSTANCE.provideAppDataStore. proxyProvideAppDataStore runs the same
 * step with a Context supplied directly.
 */
package com.jalvera.core.di;

import android.content.Context;

import com.jalvera.core.data.local.AppDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocaleModule_ProvideAppDataStoreFactory implements Factory<AppDataStore> {
  public Provider<Context> contextProvider;

  @Override
  public AppDataStore get() {
    return proxyProvideAppDataStore(contextProvider.get());
  }

  public static AppDataStore proxyProvideAppDataStore(Context context) {
    // A null result from provideAppDataStore raises an exception here instead of reaching the
    // caller.
    return (AppDataStore) Preconditions.checkNotNullFromProvides(LocaleModule.INSTANCE.provideAppDataStore(context));
  }
}
