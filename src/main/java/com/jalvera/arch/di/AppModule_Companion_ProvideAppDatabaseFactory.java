/*
 * Supplies the AppDatabase from an Android Context through the Kotlin companion object
 * AppModule.Companion, reading contextProvider on each get() call.
 */
package com.jalvera.arch.di;

import android.content.Context;

import com.jalvera.arch.data.db.AppDatabase;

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
public final class AppModule_Companion_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  public Provider<Context> contextProvider;

  @Override
  public AppDatabase get() {
    return provideAppDatabase(contextProvider.get());
  }

  public static AppDatabase provideAppDatabase(Context context) {
    // This factory keeps no database instance, so each get() calls provideAppDatabase again; a
    // null database throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideAppDatabase(context));
  }
}
