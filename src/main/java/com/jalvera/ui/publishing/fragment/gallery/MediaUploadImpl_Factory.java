/*
 * Dagger factory for MediaUploadImpl. get takes an ApiServices from its provider and passes it to
 * newInstance, which calls the constructor, so each call builds a new object.
 */
package com.jalvera.ui.publishing.fragment.gallery;

import com.jalvera.arch.api.ApiServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaUploadImpl_Factory implements Factory<MediaUploadImpl> {
  public Provider<ApiServices> servicesProvider;

  @Override
  public MediaUploadImpl get() {
    return newInstance(servicesProvider.get());
  }

  public static MediaUploadImpl newInstance(ApiServices services) {
    return new MediaUploadImpl(services);
  }
}
