/*
 * Builds VehicleVirtualCaptureViewModel instances for the dependency graph. get() reads a
 * SavedStateHandle from its provider, constructs the view model through newInstance, then sets the
 * inherited CheckFeatureFlagUseCase and RenewSlsUseCase through SahiViewModel_MembersInjector,
 * returning a new instance on each call.
 */
package com.jalvera.feature.vehiclevirtualtour.capture;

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
public final class VehicleVirtualCaptureViewModel_Factory implements Factory<VehicleVirtualCaptureViewModel> {
  /**
   * get() dereferences all three providers without checks, so each must be set before it is
   * called.
   */
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public VehicleVirtualCaptureViewModel get() {
    VehicleVirtualCaptureViewModel instance = newInstance(savedStateHandleProvider.get());
    // These setters need an existing instance, so they run after the constructor returns, and the
    // constructor body sees neither use case.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Only calls the constructor, so a view model built here has neither inherited use case set.
   */
  public static VehicleVirtualCaptureViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new VehicleVirtualCaptureViewModel(savedStateHandle);
  }
}
