/*
 * Builds ClientBaseUrlResponseInterceptor objects for Dagger: get() pulls a Context from
 * contextProvider on each call and hands it to newInstance, the one place the constructor is
 * called, so every call returns a new interceptor.
 */
package com.jalvera.arch.api.interceptor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientBaseUrlResponseInterceptor_Factory implements Factory<ClientBaseUrlResponseInterceptor> {
  public Provider<Context> contextProvider;

  @Override
  public ClientBaseUrlResponseInterceptor get() {
    return newInstance(contextProvider.get());
  }

  public static ClientBaseUrlResponseInterceptor newInstance(Context context) {
    return new ClientBaseUrlResponseInterceptor(context);
  }
}
