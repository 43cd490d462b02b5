/*
 * Builds VehicleVirtualTourIntroViewModel from four Provider fields. Two feed the constructor
 * through newInstance, and two are injected afterwards through SahiViewModel_MembersInjector.
 */
package com.jalvera.feature.vehiclevirtualtour.intro;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.intro.UpdateShowIntroScreenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourIntroViewModel_Factory implements Factory<VehicleVirtualTourIntroViewModel> {
  public Provider<UpdateShowIntroScreenUseCase> showIntroUseCaseProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public VehicleVirtualTourIntroViewModel get() {
    // Both constructor values are fetched before any member injection. A null provider field here
    // throws before any view model exists.
    VehicleVirtualTourIntroViewModel instance = newInstance(showIntroUseCaseProvider.get(), savedStateHandleProvider.get());
    // The feature-flag and renew use cases are set on the already-built instance, so the
    // constructor must not use them.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Creates the view model without setting the feature-flag or renew use cases. Only get() adds
   * those.
   */
  public static VehicleVirtualTourIntroViewModel newInstance(
      UpdateShowIntroScreenUseCase showIntroUseCase, SavedStateHandle savedStateHandle) {
    return new VehicleVirtualTourIntroViewModel(showIntroUseCase, savedStateHandle);
  }
}
