/*
 * Supplies HeaderInterceptor instances from four injected providers. The constructor or the static
 * create() stores the providers, get() pulls one value from each, and newInstance receives them in
 * a fixed order and calls the interceptor constructor.
 */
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
  public Provider<String> userAgentProvider;

  public Provider<ClientHeader> clientHeaderProvider;

  public Provider<Context> contextProvider;

  public Provider<AppConfigProvider> appConfigProvider;

  /**
   * Keeps the providers themselves rather than their values, so nothing is resolved until get()
   * runs.
   */
  public HeaderInterceptor_Factory(Provider<String> userAgentProvider,
      Provider<ClientHeader> clientHeaderProvider, Provider<Context> contextProvider,
      Provider<AppConfigProvider> appConfigProvider) {
    this.userAgentProvider = userAgentProvider;
    this.clientHeaderProvider = clientHeaderProvider;
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Has the same effect as the constructor; the argument order (user agent, client header,
   * context, app config) must match both the constructor and newInstance.
   */
  public static HeaderInterceptor_Factory create(Provider<String> userAgentProvider,
      Provider<ClientHeader> clientHeaderProvider, Provider<Context> contextProvider,
      Provider<AppConfigProvider> appConfigProvider) {
    return new HeaderInterceptor_Factory(userAgentProvider, clientHeaderProvider, contextProvider,
        appConfigProvider);
  }

  @Override
  public HeaderInterceptor get() {
    // All four providers are read on every call, so each interceptor gets the values current at
    // creation time, including the User-Agent string.
    return newInstance(userAgentProvider.get(), clientHeaderProvider.get(), contextProvider.get(), appConfigProvider.get());
  }

  /**
   * Builds an interceptor from values the caller already holds, without going through the
   * providers; get() also routes through here.
   */
  public static HeaderInterceptor newInstance(String userAgent, ClientHeader clientHeader,
      Context context, AppConfigProvider appConfigProvider) {
    return new HeaderInterceptor(userAgent, clientHeader, context, appConfigProvider);
  }
}
