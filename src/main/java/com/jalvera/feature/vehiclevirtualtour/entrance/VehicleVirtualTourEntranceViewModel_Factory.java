/*
 * Builds VehicleVirtualTourEntranceViewModel. get() draws the presentation, show-info and
 * saved-state values from three Provider fields for the constructor via newInstance. It then sets
 * the feature-flag and renew use cases through SahiViewModel_MembersInjector, and it returns a new
 * instance on each call.
 */
package com.jalvera.feature.vehiclevirtualtour.entrance;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.info.UpdateVirtualTourShowInfoUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.presentation.GetPresentationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourEntranceViewModel_Factory implements Factory<VehicleVirtualTourEntranceViewModel> {
  /**
   * These public fields are not assigned here. All five providers must be set before get() is
   * called, or the first null one throws a NullPointerException.
   */
  public Provider<GetPresentationUseCase> presentationUseCaseProvider;

  public Provider<UpdateVirtualTourShowInfoUseCase> showInfoUseCaseProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public VehicleVirtualTourEntranceViewModel get() {
    // Only three of the five providers feed the constructor. The remaining two are used after
    // construction.
    VehicleVirtualTourEntranceViewModel instance = newInstance(presentationUseCaseProvider.get(), showInfoUseCaseProvider.get(), savedStateHandleProvider.get());
    // Runs after the constructor returns, so neither of these values is available inside the
    // constructor.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Builds the view model without member injection. Use get() when the feature-flag and renew use
   * cases must be present.
   */
  public static VehicleVirtualTourEntranceViewModel newInstance(
      GetPresentationUseCase presentationUseCase,
      UpdateVirtualTourShowInfoUseCase showInfoUseCase, SavedStateHandle savedStateHandle) {
    return new VehicleVirtualTourEntranceViewModel(presentationUseCase, showInfoUseCase, savedStateHandle);
  }
}
