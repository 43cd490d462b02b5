/*
 * Builds VehicleMultiSelectFilterViewModel for injection. get constructs it from the saved-state
 * handle through newInstance. It then sets the feature-flag member and then the RenewSlsUseCase
 * member through SahiViewModel_MembersInjector, and returns the instance.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter;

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
public final class VehicleMultiSelectFilterViewModel_Factory implements Factory<VehicleMultiSelectFilterViewModel> {
  /**
   * All three provider fields must be set before get is called; each get call draws one value from
   * each of them.
   */
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public VehicleMultiSelectFilterViewModel get() {
    VehicleMultiSelectFilterViewModel instance = newInstance(savedStateHandleProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Only constructs the object; the two members that get adds are left unset on this path.
   */
  public static VehicleMultiSelectFilterViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new VehicleMultiSelectFilterViewModel(savedStateHandle);
  }
}
