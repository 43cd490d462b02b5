/*
 * Creates ErrorInterceptor instances, which take no dependencies. get delegates to newInstance, so
 * each call returns a new interceptor.
 */
package com.jalvera.common.network.interceptor;

import com.jalvera.common.data.remote.interceptor.ErrorInterceptor;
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
   * Holds one shared factory, which is enough because the factory keeps no state. The JVM creates
   * it only when the holder class is first used.
   */
  public static final class InstanceHolder {
    public static final ErrorInterceptor_Factory INSTANCE = new ErrorInterceptor_Factory();
  }
}
