/*
 * Supplies the OkHttp HttpLoggingInterceptor binding; it needs no inputs, so get() only delegates
 * to ApiModule.INSTANCE.createLoggingInterceptor and each call yields whatever that method
 * returns.
 */
package com.jalvera.arch.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createLoggingInterceptor());
  }

  // Holds one shared instance of the stateless factory; the JVM initializes this nested class, and
  // thus INSTANCE, only when it is first accessed.
  public static final class InstanceHolder {
    public static final ApiModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new ApiModule_ProvideHttpLoggingInterceptorFactory();
  }
}
