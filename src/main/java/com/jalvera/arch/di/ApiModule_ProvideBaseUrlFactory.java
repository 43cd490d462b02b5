/*
 * Resolves the API base URL as an injectable String: get() fetches a Context and an
 * AppConfigProvider from the two provider fields and passes both to
 * ApiModule.INSTANCE.resolveApiBaseUrl.
 */
package com.jalvera.arch.di;

import android.content.Context;

import com.jalvera.common.bridge.AppConfigProvider;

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
public final class ApiModule_ProvideBaseUrlFactory implements Factory<String> {
  public Provider<Context> contextProvider;

  public Provider<AppConfigProvider> appConfigProvider;

  @Override
  public String get() {
    return provideBaseUrl(contextProvider.get(), appConfigProvider.get());
  }

  public static String provideBaseUrl(Context context, AppConfigProvider appConfigProvider) {
    // Each call resolves the URL again and nothing is cached here; checkNotNullFromProvides turns
    // a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.resolveApiBaseUrl(context, appConfigProvider));
  }
}
