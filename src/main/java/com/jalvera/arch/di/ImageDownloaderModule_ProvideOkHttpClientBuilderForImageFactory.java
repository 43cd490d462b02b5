/*
 * Dagger factory for the image OkHttpClient. get() resolves the context, app config, cookie
 * interceptor and Sentry interceptor providers, then delegates to the module's static
 * createOkHttpClient, so the factory holds no module instance.
 */
package com.jalvera.arch.di;

import android.content.Context;

import com.jalvera.arch.api.interceptor.ImageCookiesInterceptor;
import com.jalvera.common.bridge.AppConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.sentry.okhttp.SentryOkHttpInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageDownloaderModule_ProvideOkHttpClientBuilderForImageFactory implements Factory<OkHttpClient> {
    public Provider<Context> contextProvider;

    public Provider<AppConfigProvider> configProvider;

    public Provider<ImageCookiesInterceptor> cookiesInterceptorProvider;

    public Provider<SentryOkHttpInterceptor> sentryInterceptorProvider;

    @Override
    public OkHttpClient get() {
        // All four providers are resolved on each call, including the cookie interceptor even when
        // the module ends up not adding it, and each call yields a newly built client.
        return provideOkHttpClient(contextProvider.get(), configProvider.get(), cookiesInterceptorProvider.get(), sentryInterceptorProvider.get());
    }

    public static OkHttpClient provideOkHttpClient(Context context,
                                                   AppConfigProvider config,
                                                   ImageCookiesInterceptor imageCookiesInterceptor,
                                                   SentryOkHttpInterceptor sentryOkHttpInterceptor) {
        // Throws if createOkHttpClient returns null, which keeps the non-null contract of a
        // @Provides binding.
        return Preconditions.checkNotNullFromProvides(ImageDownloaderModule.createOkHttpClient(context, config, imageCookiesInterceptor, sentryOkHttpInterceptor));
    }
}
