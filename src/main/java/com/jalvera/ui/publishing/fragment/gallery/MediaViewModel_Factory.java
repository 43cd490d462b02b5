/*
 * Dagger factory for MediaViewModel. On every call, get takes the Application, the MediaUpload and
 * the VideoCompression from their providers and passes them, in that order, to newInstance.
 * newInstance calls the constructor, so every call yields a new view model built from whatever the
 * providers return.
 */
package com.jalvera.ui.publishing.fragment.gallery;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaViewModel_Factory implements Factory<MediaViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<MediaUpload> uploadProvider;

  public Provider<VideoCompression> compressionProvider;

  @Override
  public MediaViewModel get() {
    return newInstance(applicationProvider.get(), uploadProvider.get(), compressionProvider.get());
  }

  public static MediaViewModel newInstance(Application application, MediaUpload upload,
      VideoCompression compression) {
    return new MediaViewModel(application, upload, compression);
  }
}
