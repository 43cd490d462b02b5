/*
 * Factory that builds an AppBridge from a Context and a ClassifiedLocalDataSource taken from
 * providers. Both provider fields must be assigned before get(), which creates a new instance on
 * every call.
 */
package com.jalvera.bridge;

import android.content.Context;

import com.jalvera.arch.data.source.local.ClassifiedLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppBridge_Factory implements Factory<AppBridge> {
  public Provider<Context> contextProvider;

  public Provider<ClassifiedLocalDataSource> sourceProvider;

  @Override
  public AppBridge get() {
    return newInstance(contextProvider.get(), sourceProvider.get());
  }

  public static AppBridge newInstance(Context context, ClassifiedLocalDataSource source) {
    return new AppBridge(context, source);
  }
}
