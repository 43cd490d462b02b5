/*
 * Builds the Sahi360Database from an Android Context and a QuickLinkListConverter, both pulled
 * from their providers on each get() call, then leaves construction to the module companion.
 */
package com.jalvera.data.sahi360.di;

import android.content.Context;

import com.jalvera.data.sahi360.local.Sahi360Database;
import com.jalvera.data.sahi360.local.typeconverter.QuickLinkListConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Sahi360DataModule_Companion_ProvideSahi360DatabaseFactory implements Factory<Sahi360Database> {
  /**
   * This field and converterProvider must both be set before get(); the context is fetched before
   * the converter.
   */
  public Provider<Context> contextProvider;

  public Provider<QuickLinkListConverter> converterProvider;

  @Override
  public Sahi360Database get() {
    return provideSahi360Database(contextProvider.get(), converterProvider.get());
  }

  public static Sahi360Database provideSahi360Database(Context context,
      QuickLinkListConverter converter) {
    // Throws NullPointerException if the companion returns null, so callers never receive a null
    // database.
    return Preconditions.checkNotNullFromProvides(Sahi360DataModule.Companion.provideSahi360Database(context, converter));
  }
}
