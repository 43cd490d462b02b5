/*
 * Dagger factory that builds a LegacyAppBridge from four injected providers. get() takes one value
 * from each provider and hands them to newInstance, which calls the constructor. The static
 * newInstance also lets callers build a bridge from plain values without providers.
 */
package com.jalvera.bridge;

import android.content.Context;

import com.jalvera.api.UserPreferences;
import com.jalvera.arch.data.source.local.ClassifiedLocalDataSource;
import com.jalvera.arch.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyAppBridge_Factory implements Factory<LegacyAppBridge> {
  public Provider<Context> contextProvider;

  public Provider<ClassifiedLocalDataSource> dataSourceProvider;

  public Provider<UserRepository> repositoryProvider;

  public Provider<UserPreferences> preferencesProvider;

  @Override
  public LegacyAppBridge get() {
    // Each call asks every provider once, in the order context, data source, repository,
    // preferences, and returns a newly constructed bridge.
    return newInstance(contextProvider.get(), dataSourceProvider.get(), repositoryProvider.get(), preferencesProvider.get());
  }

  public static LegacyAppBridge newInstance(Context context,
      ClassifiedLocalDataSource dataSource, UserRepository repository,
      UserPreferences preferences) {
    return new LegacyAppBridge(context, dataSource, repository, preferences);
  }
}
