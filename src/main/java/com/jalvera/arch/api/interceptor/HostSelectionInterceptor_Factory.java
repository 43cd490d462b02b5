/*
 * Creates HostSelectionInterceptor objects: get() asks contextProvider and appConfigProvider for
 * one value each and passes them, Context first, to newInstance, which constructs a new
 * interceptor on every call.
 */
package com.jalvera.arch.api.interceptor;

import android.content.Context;

import com.jalvera.common.bridge.AppConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HostSelectionInterceptor_Factory implements Factory<HostSelectionInterceptor> {
  public Provider<Context> contextProvider;

  public Provider<AppConfigProvider> appConfigProvider;

  @Override
  public HostSelectionInterceptor get() {
    return newInstance(contextProvider.get(), appConfigProvider.get());
  }

  /**
   * Argument order follows the interceptor constructor: the context, then the app configuration
   * provider.
   */
  public static HostSelectionInterceptor newInstance(Context context,
      AppConfigProvider appConfigProvider) {
    return new HostSelectionInterceptor(context, appConfigProvider);
  }
}
