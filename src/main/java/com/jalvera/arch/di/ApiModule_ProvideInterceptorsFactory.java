/*
 * Assembles the list of OkHttp interceptors: get() resolves seven interceptor providers and hands
 * the instances to ApiModule.INSTANCE.provideInterceptors, which decides what goes into the list
 * and in which order. The logging and Sentry interceptors are whatever instances the assigned
 * httpLoggingInterceptorProvider and sentryOkHttpInterceptorProvider return.
 */
package com.jalvera.arch.di;

import com.jalvera.arch.api.interceptor.ClientBaseUrlResponseInterceptor;
import com.jalvera.arch.api.interceptor.ErrorInterceptor;
import com.jalvera.arch.api.interceptor.HeaderInterceptor;
import com.jalvera.arch.api.interceptor.HostSelectionInterceptor;
import com.jalvera.arch.api.interceptor.RetryRequestInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.sentry.okhttp.SentryOkHttpInterceptor;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideInterceptorsFactory implements Factory<List<Interceptor>> {
  // All seven provider fields are read on every get() call, so each must be assigned beforehand;
  // an unassigned field makes get() throw a NullPointerException.
  public Provider<HeaderInterceptor> headerInterceptorProvider;

  public Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  public Provider<ClientBaseUrlResponseInterceptor> clientBaseUrlResponseInterceptorProvider;

  public Provider<ErrorInterceptor> errorInterceptorProvider;

  public Provider<RetryRequestInterceptor> retryRequestInterceptorProvider;

  public Provider<SentryOkHttpInterceptor> sentryOkHttpInterceptorProvider;

  public Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  @Override
  public List<Interceptor> get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later providers
    // are never asked and no list is built.
    return provideInterceptors(headerInterceptorProvider.get(), hostSelectionInterceptorProvider.get(), clientBaseUrlResponseInterceptorProvider.get(), errorInterceptorProvider.get(), retryRequestInterceptorProvider.get(), sentryOkHttpInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static List<Interceptor> provideInterceptors(HeaderInterceptor headerInterceptor,
      HostSelectionInterceptor hostSelectionInterceptor,
      ClientBaseUrlResponseInterceptor clientBaseUrlResponseInterceptor,
      ErrorInterceptor errorInterceptor, RetryRequestInterceptor retryRequestInterceptor,
      SentryOkHttpInterceptor sentryOkHttpInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // A null list from the module method becomes a NullPointerException here, so it never reaches
    // the code that consumes the list.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideInterceptors(headerInterceptor, hostSelectionInterceptor, clientBaseUrlResponseInterceptor, errorInterceptor, retryRequestInterceptor, sentryOkHttpInterceptor, httpLoggingInterceptor));
  }
}
