package com.jalvera.common.network.di;

import com.jalvera.common.bridge.AppConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import okhttp3.ConnectionSpec;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_Companion_ProvideConnectionSpecsFactory implements Factory<List<ConnectionSpec>> {
  public Provider<AppConfigProvider> appConfigProvider;

  @Override
  public List<ConnectionSpec> get() {
    // The AppConfigProvider is resolved on every call, so the connection specs are rebuilt from it
    // each time rather than cached.
    return proxyProvideConnectionSpecs(appConfigProvider.get());
  }

  /**
   * The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned, so callers
   * receive that call's result, not the raw module value.
   */
  public static List<ConnectionSpec> proxyProvideConnectionSpecs(AppConfigProvider appConfigProvider) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideConnectionSpecs(appConfigProvider));
  }
}
