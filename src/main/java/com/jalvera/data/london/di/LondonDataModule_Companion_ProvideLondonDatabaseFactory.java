/*
 * Supplies a LondonDatabase from an Android Context. get() resolves the Context from
 * contextProvider, and provideLondonDatabase delegates to LondonDataModule.Companion.
 */
package com.jalvera.data.london.di;

import android.content.Context;

import com.jalvera.data.london.local.LondonDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LondonDataModule_Companion_ProvideLondonDatabaseFactory implements Factory<LondonDatabase> {
  /**
   * Must be set before get() is called. Each get() reads it again, and the factory stores no
   * database, so repeated calls reach the companion every time.
   */
  public Provider<Context> contextProvider;

  @Override
  public LondonDatabase get() {
    return provideLondonDatabase(contextProvider.get());
  }

  public static LondonDatabase provideLondonDatabase(Context context) {
    // A null result from the companion throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(LondonDataModule.Companion.provideLondonDatabase(context));
  }
}
