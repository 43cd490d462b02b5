/*
 * Supplies the SentryOkHttpInterceptor binding with no inputs by delegating to
 * ApiModule.INSTANCE.createSentryInterceptor; get() and the static method behave the same because
 * get() only delegates.
 */
package com.jalvera.arch.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.sentry.okhttp.SentryOkHttpInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesSentryOkHttpInterceptorFactory implements Factory<SentryOkHttpInterceptor> {
  @Override
  public SentryOkHttpInterceptor get() {
    return provideSentryOkHttpInterceptor();
  }

  public static SentryOkHttpInterceptor provideSentryOkHttpInterceptor() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createSentryInterceptor());
  }

  // One shared instance is enough because the factory holds no state; the nested class delays
  // creating it until INSTANCE is first read.
  public static final class InstanceHolder {
    public static final ApiModule_ProvidesSentryOkHttpInterceptorFactory INSTANCE = new ApiModule_ProvidesSentryOkHttpInterceptorFactory();
  }
}
