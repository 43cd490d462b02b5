/*
 * Builds PhotoUploadToWebViewModel for Dagger: get pulls a fresh use case from the provider on
 * each call and passes it to the constructor, while newInstance does the same construction for
 * callers that already hold a use case.
 */
package com.jalvera.arch.ui.services.photoupload;

import com.jalvera.arch.domain.services.UploadPhotoToWebUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotoUploadToWebViewModel_Factory implements Factory<PhotoUploadToWebViewModel> {
  public Provider<UploadPhotoToWebUseCase> uploadUseCaseProvider;

  @Override
  public PhotoUploadToWebViewModel get() {
    return newInstance(uploadUseCaseProvider.get());
  }

  public static PhotoUploadToWebViewModel newInstance(UploadPhotoToWebUseCase uploadUseCase) {
    return new PhotoUploadToWebViewModel(uploadUseCase);
  }
}
