/*
 * Produces RetryRequestInterceptor objects: get() fetches a Context from contextProvider at call
 * time and forwards it to newInstance, the single place the interceptor constructor is invoked,
 * giving a new instance on each call.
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
public final class RetryRequestInterceptor_Factory implements Factory<RetryRequestInterceptor> {
  public Provider<Context> contextProvider;

  @Override
  public RetryRequestInterceptor get() {
    return newInstance(contextProvider.get());
  }

  public static RetryRequestInterceptor newInstance(Context context) {
    return new RetryRequestInterceptor(context);
  }
}
