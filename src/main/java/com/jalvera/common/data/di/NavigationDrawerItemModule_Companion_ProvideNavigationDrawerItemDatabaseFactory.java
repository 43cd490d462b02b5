/*
 * Factory that gets NavigationDrawerItemDatabase from the module's companion function, passing it
 * the Context taken from contextProvider.
 */
package com.jalvera.common.data.di;

import android.content.Context;

import com.jalvera.common.data.local.NavigationDrawerItemDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationDrawerItemModule_Companion_ProvideNavigationDrawerItemDatabaseFactory implements Factory<NavigationDrawerItemDatabase> {
  public Provider<Context> contextProvider;

  @Override
  public NavigationDrawerItemDatabase get() {
    return newInstance(contextProvider.get());
  }

  public static NavigationDrawerItemDatabase newInstance(Context context) {
    // A null database from the provide function fails here instead of reaching the DAO factory.
    return Preconditions.checkNotNullFromProvides(NavigationDrawerItemModule.Companion.provideNavigationDrawerItemDatabase(context));
  }
}
