/*
 * Dagger Factory for SearchWithPhotoSelectPhotoUseCaseImpl, whose only dependency is a
 * GalleryDataSource taken from a Provider. Each get call fetches a gallery source and hands it to
 * newInstance, which constructs a new use case every time. newInstance can also be called directly
 * when a gallery source is already available.
 */
package com.jalvera.arch.domain.user.impl;

import com.jalvera.arch.data.source.GalleryDataSource;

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
public final class SearchWithPhotoSelectPhotoUseCaseImpl_Factory implements Factory<SearchWithPhotoSelectPhotoUseCaseImpl> {
  public Provider<GalleryDataSource> galleryDataSourceProvider;

  @Override
  public SearchWithPhotoSelectPhotoUseCaseImpl get() {
    return newInstance(galleryDataSourceProvider.get());
  }

  public static SearchWithPhotoSelectPhotoUseCaseImpl newInstance(
      GalleryDataSource galleryDataSource) {
    return new SearchWithPhotoSelectPhotoUseCaseImpl(galleryDataSource);
  }
}
