package com.jalvera.arch.api.interceptor;

import android.content.Context;

import com.jalvera.arch.api.ClientHeader;
import com.jalvera.common.bridge.AppConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  public Provider<String> baseUrlProvider;

  public Provider<ClientHeader> clientHeaderProvider;

  public Provider<Context> contextProvider;

  public Provider<AppConfigProvider> appConfigProvider;

  @Override
  public HeaderInterceptor get() {
    // All four providers are read on every call, so each interceptor gets the values current at
    // creation time, including the base URL string.
    return newInstance(baseUrlProvider.get(), clientHeaderProvider.get(), contextProvider.get(), appConfigProvider.get());
  }

  /**
   * The argument order must match the HeaderInterceptor constructor; two of the four parameters
   * are easy to swap when editing.
   */
  public static HeaderInterceptor newInstance(String baseUrl, ClientHeader clientHeader,
      Context context, AppConfigProvider appConfigProvider) {
    return new HeaderInterceptor(baseUrl, clientHeader, context, appConfigProvider);
  }
}
