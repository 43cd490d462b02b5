/*
 * Dagger Factory for UserPhotoUploadUseCaseImpl, which needs two dependencies, each from its own
 * Provider. get asks the gallery provider first and the user provider second, then passes both to
 * newInstance in the constructor's order. Each call constructs a new instance and nothing is
 * cached. newInstance can be called directly when both data sources are already at hand.
 */
package com.jalvera.arch.domain.user.impl;

import com.jalvera.arch.data.source.GalleryDataSource;
import com.jalvera.arch.data.source.UserDataSource;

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
public final class UserPhotoUploadUseCaseImpl_Factory implements Factory<UserPhotoUploadUseCaseImpl> {
  public Provider<GalleryDataSource> galleryDataSourceProvider;

  public Provider<UserDataSource> userDataSourceProvider;

  @Override
  public UserPhotoUploadUseCaseImpl get() {
    return newInstance(galleryDataSourceProvider.get(), userDataSourceProvider.get());
  }

  public static UserPhotoUploadUseCaseImpl newInstance(GalleryDataSource galleryDataSource,
      UserDataSource userDataSource) {
    return new UserPhotoUploadUseCaseImpl(galleryDataSource, userDataSource);
  }
}
