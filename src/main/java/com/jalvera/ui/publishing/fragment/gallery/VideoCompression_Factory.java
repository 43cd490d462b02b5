/*
 * Creates VideoCompression objects for injection, pulling a Context from contextProvider on each
 * get() and passing it to the constructor.
 */
package com.jalvera.ui.publishing.fragment.gallery;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoCompression_Factory implements Factory<VideoCompression> {
  public Provider contextProvider;

  @Override
  public VideoCompression get() {
    // The raw Provider needs a cast: a non-Context value throws ClassCastException, and an unset
    // contextProvider throws NullPointerException.
    return newInstance((Context) contextProvider.get());
  }

  public static VideoCompression newInstance(Context context) {
    return new VideoCompression(context);
  }
}
