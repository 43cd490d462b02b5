/*
 * Creates ImageCookiesInterceptor objects for Dagger; every get() reads a Context from
 * contextProvider and passes it to newInstance, which constructs a new interceptor, so no instance
 * is shared unless a caller caches it.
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
public final class ImageCookiesInterceptor_Factory implements Factory<ImageCookiesInterceptor> {
  public Provider<Context> contextProvider;

  @Override
  public ImageCookiesInterceptor get() {
    return newInstance(contextProvider.get());
  }

  public static ImageCookiesInterceptor newInstance(Context context) {
    return new ImageCookiesInterceptor(context);
  }
}
