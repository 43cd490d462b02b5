/*
 * Wraps SessionModule.Companion.provideSessionDataStore as a Factory: get() takes a Context from
 * contextProvider and returns whatever that module method builds.
 */
package com.jalvera.common.session.di;

import android.content.Context;

import com.jalvera.common.session.data.local.SessionDataStore;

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
public final class SessionModule_Companion_ProvideSessionDataStoreFactory implements Factory<SessionDataStore> {
  public Provider<Context> contextProvider;

  @Override
  public SessionDataStore get() {
    return provideSessionDataStore(contextProvider.get());
  }

  public static SessionDataStore provideSessionDataStore(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null SessionDataStore.
    return Preconditions.checkNotNullFromProvides(SessionModule.Companion.provideSessionDataStore(context));
  }
}
