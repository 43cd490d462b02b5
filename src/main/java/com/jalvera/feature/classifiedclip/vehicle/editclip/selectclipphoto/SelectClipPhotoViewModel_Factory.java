/*
 * Builds a SelectClipPhotoViewModel on demand. get() takes the image-fetch use case and the
 * SavedStateHandle from their providers and constructs the view model through newInstance. It then
 * passes the feature-flag and SLS-renewal use cases to SahiViewModel_MembersInjector for the new
 * instance.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip.FetchClassifiedImagesUseCase;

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
public final class SelectClipPhotoViewModel_Factory implements Factory<SelectClipPhotoViewModel> {
  // Every get() call dereferences all four public providers, so each must be assigned first or the
  // call fails with NullPointerException.
  public Provider<FetchClassifiedImagesUseCase> fetchClassifiedImagesUseCaseProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public SelectClipPhotoViewModel get() {
    // Left-to-right argument evaluation queries the image use case provider before the
    // SavedStateHandle provider; each call yields a new view model.
    SelectClipPhotoViewModel instance = newInstance(fetchClassifiedImagesUseCaseProvider.get(), savedStateHandleProvider.get());
    // Both injections run after construction, so nothing inside the constructor can use the
    // feature-flag or SLS-renewal values.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Constructs from explicit arguments only and skips member injection, unlike get().
  public static SelectClipPhotoViewModel newInstance(
      FetchClassifiedImagesUseCase fetchClassifiedImagesUseCase,
      SavedStateHandle savedStateHandle) {
    return new SelectClipPhotoViewModel(fetchClassifiedImagesUseCase, savedStateHandle);
  }
}
