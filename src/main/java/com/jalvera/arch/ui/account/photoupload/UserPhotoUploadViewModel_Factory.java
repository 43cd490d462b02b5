/*
 * Builds UserPhotoUploadViewModel from three use-case providers. get calls each provider once per
 * call and passes the results to newInstance, and newInstance also lets callers that already hold
 * the use cases construct the view model directly.
 */
package com.jalvera.arch.ui.account.photoupload;

import com.jalvera.arch.domain.digitalauthentication.DigitalAuthenticationEdrUseCase;
import com.jalvera.arch.domain.image.RotationCorrectorUseCase;
import com.jalvera.arch.domain.user.UserPhotoUploadUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserPhotoUploadViewModel_Factory implements Factory<UserPhotoUploadViewModel> {
  /**
   * All three provider fields must be set before get is called, since get dereferences each one.
   */
  public Provider<DigitalAuthenticationEdrUseCase> digitalAuthenticationEdrUseCaseProvider;

  public Provider<UserPhotoUploadUseCase> userPhotoUploadUseCaseProvider;

  public Provider<RotationCorrectorUseCase> rotationCorrectorUseCaseProvider;

  @Override
  public UserPhotoUploadViewModel get() {
    return newInstance(digitalAuthenticationEdrUseCaseProvider.get(), userPhotoUploadUseCaseProvider.get(), rotationCorrectorUseCaseProvider.get());
  }

  public static UserPhotoUploadViewModel newInstance(
      DigitalAuthenticationEdrUseCase digitalAuthenticationEdrUseCase,
      UserPhotoUploadUseCase userPhotoUploadUseCase,
      RotationCorrectorUseCase rotationCorrectorUseCase) {
    return new UserPhotoUploadViewModel(digitalAuthenticationEdrUseCase, userPhotoUploadUseCase, rotationCorrectorUseCase);
  }
}
