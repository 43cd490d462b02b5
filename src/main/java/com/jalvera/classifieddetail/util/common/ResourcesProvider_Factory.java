/*
 * Supplies ResourcesProvider objects for Dagger by reading a Context from contextProvider and
 * passing it to the constructor. The contextProvider field must be set before get(), and each
 * get() call builds a new ResourcesProvider.
 */
package com.jalvera.classifieddetail.util.common;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResourcesProvider_Factory implements Factory<ResourcesProvider> {
  public Provider<Context> contextProvider;

  @Override
  public ResourcesProvider get() {
    return newInstance(contextProvider.get());
  }

  public static ResourcesProvider newInstance(Context context) {
    return new ResourcesProvider(context);
  }
}
