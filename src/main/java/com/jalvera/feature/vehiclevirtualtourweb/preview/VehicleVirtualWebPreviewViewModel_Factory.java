/*
 * Builds the vehicle virtual tour web preview ViewModel for dependency injection. get() constructs
 * the ViewModel through newInstance with the SavedStateHandle provider's value. It then sets the
 * feature flag and SLS renewal use cases through SahiViewModel_MembersInjector. All three provider
 * fields are public and non-final, so they must be assigned before get() is called. Each provider
 * is queried again on every get() call.
 */
package com.jalvera.feature.vehiclevirtualtourweb.preview;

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
public final class VehicleVirtualWebPreviewViewModel_Factory implements Factory<VehicleVirtualWebPreviewViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public VehicleVirtualWebPreviewViewModel get() {
    // Constructor injection happens first, so the member injections below operate on a fully built
    // instance.
    VehicleVirtualWebPreviewViewModel instance = newInstance(savedStateHandleProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that only runs the constructor, with no member injection; callers that need
   * the use cases set must go through get().
   */
  public static VehicleVirtualWebPreviewViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new VehicleVirtualWebPreviewViewModel(savedStateHandle);
  }
}
