/*
 * Creates ErrorInterceptor objects, which need no dependencies; get() only delegates to
 * newInstance, so every call yields a fresh interceptor.
 */
package com.jalvera.arch.api.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorInterceptor_Factory implements Factory<ErrorInterceptor> {
  @Override
  public ErrorInterceptor get() {
    return newInstance();
  }

  public static ErrorInterceptor newInstance() {
    return new ErrorInterceptor();
  }

  /**
   * Holds one shared factory, created when this nested class is first loaded.
   */
  public static final class InstanceHolder {
    public static final ErrorInterceptor_Factory INSTANCE = new ErrorInterceptor_Factory();
  }
}
