/*
 * Factory that gets NavigationDrawerItemDao from the module's companion function, passing it the
 * database taken from databaseProvider.
 */
package com.jalvera.common.data.di;

import com.jalvera.common.data.local.NavigationDrawerItemDao;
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
public final class NavigationDrawerItemModule_Companion_ProvideNavigationDrawerItemDaoFactory implements Factory<NavigationDrawerItemDao> {
  public Provider<NavigationDrawerItemDatabase> databaseProvider;

  @Override
  public NavigationDrawerItemDao get() {
    return newInstance(databaseProvider.get());
  }

  public static NavigationDrawerItemDao newInstance(NavigationDrawerItemDatabase database) {
    // Fails with an exception if the companion function returns a null DAO. A new call to it is
    // made on every get().
    return Preconditions.checkNotNullFromProvides(NavigationDrawerItemModule.Companion.provideNavigationDrawerItemDao(database));
  }
}
