/*
 * Dagger factory that builds a Coil ImageLoader by resolving a Context and an OkHttpClient from
 * its providers and passing them to the module's createImageLoader.
 */
package com.jalvera.arch.di;

import android.content.Context;

import coil.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageDownloaderModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
    public ImageDownloaderModule module;

    public Provider<Context> contextProvider;

    public Provider<OkHttpClient> clientProvider;

    @Override
    public ImageLoader get() {
        // Nothing is cached here; each call resolves both providers and builds a new loader.
        return provideImageLoader(module, contextProvider.get(), clientProvider.get());
    }

    public static ImageLoader provideImageLoader(ImageDownloaderModule instance, Context context,
                                                 OkHttpClient client) {
        // checkNotNullFromProvides throws if createImageLoader returns null, since a @Provides
        // binding must not yield null.
        return Preconditions.checkNotNullFromProvides(instance.createImageLoader(context, client));
    }
}
