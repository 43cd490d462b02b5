/*
 * Creates SessionLocalDataSourceImpl from two dependencies, a UserSessionDao and a
 * SessionDataStore, each pulled from its own provider on every get() call.
 */
package com.jalvera.common.session.data.repo.datasource;

import com.jalvera.common.session.data.local.SessionDataStore;
import com.jalvera.common.session.data.local.UserSessionDao;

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
public final class SessionLocalDataSourceImpl_Factory implements Factory<SessionLocalDataSourceImpl> {
  public Provider<UserSessionDao> daoProvider;

  public Provider<SessionDataStore> storeProvider;

  @Override
  public SessionLocalDataSourceImpl get() {
    // The dao is fetched before the store, matching the constructor's argument order, and each
    // call returns a new data source object.
    return newInstance(daoProvider.get(), storeProvider.get());
  }

  public static SessionLocalDataSourceImpl newInstance(UserSessionDao dao,
      SessionDataStore store) {
    return new SessionLocalDataSourceImpl(dao, store);
  }
}
