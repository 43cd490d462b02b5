/*
 * Builds UploadPhotoToWebUseCaseImpl objects for the Dagger Factory contract. get reads one value
 * from each of its two provider fields, and newInstance passes them to the constructor in the same
 * order: services data source first, gallery data source second.
 */
package com.jalvera.arch.domain.services.impl;

import com.jalvera.arch.data.source.GalleryDataSource;
import com.jalvera.arch.data.source.ServicesDataSource;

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
public final class UploadPhotoToWebUseCaseImpl_Factory implements Factory<UploadPhotoToWebUseCaseImpl> {
  public Provider<ServicesDataSource> servicesDataSourceProvider;

  // Like servicesDataSourceProvider, must be set before get is called.
  public Provider<GalleryDataSource> galleryDataSourceProvider;

  @Override
  public UploadPhotoToWebUseCaseImpl get() {
    return newInstance(servicesDataSourceProvider.get(), galleryDataSourceProvider.get());
  }

  public static UploadPhotoToWebUseCaseImpl newInstance(ServicesDataSource dataSource,
      GalleryDataSource galleryDataSource) {
    return new UploadPhotoToWebUseCaseImpl(dataSource, galleryDataSource);
  }
}
