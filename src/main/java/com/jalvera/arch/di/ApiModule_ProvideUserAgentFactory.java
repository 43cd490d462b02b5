/*
 * Produces the user agent String from an Android Context by calling
 * ApiModule.INSTANCE.createUserAgent.
 */
package com.jalvera.arch.di;

import android.content.Context;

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
public final class ApiModule_ProvideUserAgentFactory implements Factory<String> {
  public Provider<Context> contextProvider;

  @Override
  public String get() {
    return provideUserAgent(contextProvider.get());
  }

  public static String provideUserAgent(Context context) {
    // The string is built again on every get() call, and a null result throws a
    // NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createUserAgent(context));
  }
}
