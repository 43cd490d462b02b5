/*
 * Builds a NavigationDrawerItemLocalDataSourceImpl on demand: get() pulls a
 * NavigationDrawerItemDao from daoProvider and passes it to the static newInstance, which calls
 * the constructor.
 */
package com.jalvera.common.data.repo.datasource;

import com.jalvera.common.data.local.NavigationDrawerItemDao;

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
public final class NavigationDrawerItemLocalDataSourceImpl_Factory implements Factory<NavigationDrawerItemLocalDataSourceImpl> {
  // Must be assigned before get() runs, because it is read on every call and a null field throws
  // NullPointerException.
  public Provider<NavigationDrawerItemDao> daoProvider;

  @Override
  public NavigationDrawerItemLocalDataSourceImpl get() {
    return newInstance(daoProvider.get());
  }

  public static NavigationDrawerItemLocalDataSourceImpl newInstance(NavigationDrawerItemDao dao) {
    return new NavigationDrawerItemLocalDataSourceImpl(dao);
  }
}
