/*
 * Dagger factory that creates Picasso by passing the Context and OkHttpClient from its providers
 * to the module instance's createPicasso.
 */
package com.jalvera.arch.di;

import android.content.Context;

import com.squareup.picasso.Picasso;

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
public final class ImageDownloaderModule_ProvidePicassoFactory implements Factory<Picasso> {

    public ImageDownloaderModule module;

    public Provider<Context> contextProvider;

    public Provider<OkHttpClient> clientProvider;

    @Override
    public Picasso get() {
        // The factory itself keeps no instance; each call runs createPicasso with freshly resolved
        // dependencies.
        return providePicasso(module, contextProvider.get(), clientProvider.get());
    }

    public static Picasso providePicasso(ImageDownloaderModule instance, Context context,
                                         OkHttpClient client) {
        // Rejects a null result, because a @Provides method may not return null.
        return Preconditions.checkNotNullFromProvides(instance.createPicasso(context, client));
    }
}
