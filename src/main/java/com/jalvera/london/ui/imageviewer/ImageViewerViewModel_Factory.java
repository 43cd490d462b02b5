/*
 * Creates an ImageViewerViewModel from just a SavedStateHandle, then sets a
 * CheckFeatureFlagUseCase and a RenewSlsUseCase on it through SahiViewModel_MembersInjector.
 * newInstance alone builds an instance without those two use cases.
 */
package com.jalvera.london.ui.imageviewer;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;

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
public final class ImageViewerViewModel_Factory implements Factory<ImageViewerViewModel> {
  public Provider handleProvider;

  public Provider checkFeatureFlagUseCaseProvider;

  public Provider renewSlsUseCaseProvider;

  public static ImageViewerViewModel newInstance(SavedStateHandle handle) {
    return new ImageViewerViewModel(handle);
  }

  @Override
  public ImageViewerViewModel get() {
    ImageViewerViewModel instance = newInstance((SavedStateHandle) handleProvider.get());
    // Injection happens only after the constructor has returned, so this factory has not yet set
    // the two use cases during construction; each provider is asked once per get() call.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, (RenewSlsUseCase) renewSlsUseCaseProvider.get());
    return instance;
  }
}
