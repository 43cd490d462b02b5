/*
 * Dagger factory that creates a ClassifiedLocalDataSource from a Context provider.
 */
package com.jalvera.arch.data.source.local;

import android.content.Context;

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
public final class ClassifiedLocalDataSource_Factory implements Factory<ClassifiedLocalDataSource> {
  public Provider<Context> contextProvider;

  @Override
  public ClassifiedLocalDataSource get() {
    // Builds a new instance on each get(), and each instance reads the stored comparison query in
    // its constructor; nothing is cached in this factory.
    return newInstance(contextProvider.get());
  }

  public static ClassifiedLocalDataSource newInstance(Context context) {
    return new ClassifiedLocalDataSource(context);
  }
}
