/*
 * Wraps SessionModule.Companion.provideUserSessionDao as a Factory, getting the dao from a
 * SessionDatabase supplied by databaseProvider.
 */
package com.jalvera.common.session.di;

import com.jalvera.common.session.data.local.SessionDatabase;
import com.jalvera.common.session.data.local.UserSessionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class SessionModule_Companion_ProvideUserSessionDaoFactory implements Factory<UserSessionDao> {
  public Provider<SessionDatabase> databaseProvider;

  @Override
  public UserSessionDao get() {
    // Each call asks databaseProvider again, and whether that returns the same database depends on
    // how the provider was bound.
    return provideUserSessionDao(databaseProvider.get());
  }

  public static UserSessionDao provideUserSessionDao(SessionDatabase database) {
    // A null from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(SessionModule.Companion.provideUserSessionDao(database));
  }
}
