/*
 * Builds ImageViewerViewModel instances for Dagger. get() takes a SavedStateHandle from its
 * provider and constructs the view model through newInstance. It then sets the
 * CheckFeatureFlagUseCase and RenewSlsUseCase members through SahiViewModel_MembersInjector before
 * returning the instance.
 */
package com.jalvera.feature.london.ui.imageviewer;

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
public final class ImageViewerViewModel_Factory implements Factory<ImageViewerViewModel> {
  /**
   * get() reads all three provider fields, so each must be assigned before the first call; a null
   * field makes get() throw NullPointerException.
   */
  public Provider<SavedStateHandle> handleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public ImageViewerViewModel get() {
    ImageViewerViewModel instance = newInstance(handleProvider.get());
    // These setters run only after the constructor has returned, so the constructor cannot see
    // these two members.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Builds the view model from an explicit handle and skips both member injections.
   */
  public static ImageViewerViewModel newInstance(SavedStateHandle handle) {
    return new ImageViewerViewModel(handle);
  }
}
