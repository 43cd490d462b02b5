/*
 * Wraps SessionModule.Companion.provideSessionDatabase as a Factory: get() reads a Context and a
 * StringListConverter from their providers and passes both to that module method.
 */
package com.jalvera.common.session.di;

import android.content.Context;

import com.jalvera.common.session.data.local.SessionDatabase;
import com.jalvera.common.session.data.local.converter.StringListConverter;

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
public final class SessionModule_Companion_ProvideSessionDatabaseFactory implements Factory<SessionDatabase> {
  public Provider<Context> contextProvider;

  // Each get() asks this provider for a converter along with the Context, so building the database
  // also resolves the converter binding.
  public Provider<StringListConverter> converterProvider;

  @Override
  public SessionDatabase get() {
    return provideSessionDatabase(contextProvider.get(), converterProvider.get());
  }

  public static SessionDatabase provideSessionDatabase(Context context,
      StringListConverter converter) {
    // A null result from the module method becomes a NullPointerException here instead of a null
    // database.
    return Preconditions.checkNotNullFromProvides(SessionModule.Companion.provideSessionDatabase(context, converter));
  }
}
