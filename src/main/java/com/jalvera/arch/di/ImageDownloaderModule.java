/*
 * Builds the image-loading stack for Hilt. One OkHttp client recipe feeds both a Coil loader and a
 * Picasso instance, so both libraries send image requests through the same interceptors. Picasso
 * load failures go to FirabaseUtil.
 */
package com.jalvera.arch.di;

import android.content.Context;
import android.net.Uri;

import coil.Coil;
import coil.ImageLoader;

import com.jalvera.arch.api.interceptor.ImageCookiesInterceptor;
import com.jalvera.arch.manager.SharedPreferencesProvider;
import com.jalvera.arch.util.DeveloperUtil;
import com.jalvera.arch.util.network.FirabaseUtil;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.Environment;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import io.sentry.okhttp.SentryOkHttpInterceptor;

import okhttp3.OkHttpClient;

import javax.inject.Singleton;

/**
 * Hilt module installed in the singleton component. Only the Picasso provider is scoped, so every
 * injection builds a new client or loader, while one Picasso is shared.
 */
@Module
@InstallIn({SingletonComponent.class})
public final class ImageDownloaderModule {

    // Target of the Picasso failure listener; forwards the failing Uri and its exception to
    // FirabaseUtil for logging.
    public static void reportImageLoadFailure(Picasso picasso, Uri uri, Exception exception) {
        FirabaseUtil.logImageDownloadError(uri, exception);
    }

    @Provides
    public static OkHttpClient createOkHttpClient(@ApplicationContext Context context,
                                                  AppConfigProvider appConfigProvider,
                                                  ImageCookiesInterceptor imageCookiesInterceptor,
                                                  SentryOkHttpInterceptor sentryOkHttpInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Image cookies are only attached on developer builds with the developer preference switched on
        if (Environment.DEV.equals(appConfigProvider.getEnvironment())) {
            // Both checks short-circuit, so developer preferences are read only when isTbActivated
            // is true, and a missing DEV_SHOW_IMAGES_ON_TB key counts as false.
            if (DeveloperUtil.isTbActivated(context)
                    && SharedPreferencesProvider.getDeveloperPreferences(context).getBoolean("DEV_SHOW_IMAGES_ON_TB", false)) {
                builder.addInterceptor(imageCookiesInterceptor);
            }
        }

        // Added on every build and environment, after any cookie interceptor, so OkHttp calls it
        // second in the application interceptor chain when both are present.
        builder.addInterceptor(sentryOkHttpInterceptor);

        return builder.build();
    }

    @Provides
    public ImageLoader createImageLoader(@ApplicationContext Context context, OkHttpClient client) {
        // Unscoped: each injection derives a fresh loader from the app-wide Coil loader's
        // settings, with the injected client swapped in.
        return Coil.imageLoader(context).newBuilder().okHttpClient(client).build();
    }

    @Provides
    @Singleton
    public Picasso createPicasso(@ApplicationContext Context context, OkHttpClient client) {
        Picasso.Builder builder = new Picasso.Builder(context);
        // Routes Picasso's network fetches through the injected client, so they pass through the
        // same interceptors as Coil's.
        builder.downloader(new OkHttp3Downloader(client));
        builder.listener((picasso, uri, exception) -> reportImageLoadFailure(picasso, uri, exception));

        return builder.build();
    }

}
