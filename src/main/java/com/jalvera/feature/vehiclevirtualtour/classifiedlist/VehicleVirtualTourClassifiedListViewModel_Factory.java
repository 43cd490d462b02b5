/*
 * Builds VehicleVirtualTourClassifiedListViewModel instances. get() reads edrUseCase, the
 * LegacyAppBridgeProvider and the SavedStateHandle, passes them in that order to newInstance, then
 * sets the inherited CheckFeatureFlagUseCase and RenewSlsUseCase through
 * SahiViewModel_MembersInjector. Every get() call reads each of the five providers once and
 * returns a new view model.
 */
package com.jalvera.feature.vehiclevirtualtour.classifiedlist;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.edr.VehicleVirtualTourClassifiedEdrUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourClassifiedListViewModel_Factory implements Factory<VehicleVirtualTourClassifiedListViewModel> {
  /**
   * get() dereferences all five providers without null checks, so each must be set before get() is
   * called.
   */
  public Provider<VehicleVirtualTourClassifiedEdrUseCase> edrUseCaseProvider;

  public Provider<LegacyAppBridgeProvider> legacyAppBridgeProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public VehicleVirtualTourClassifiedListViewModel get() {
    VehicleVirtualTourClassifiedListViewModel instance = newInstance(edrUseCaseProvider.get(), legacyAppBridgeProvider.get(), savedStateHandleProvider.get());
    // Injection must follow construction because the setters take the built instance, so the
    // constructor body cannot use either use case.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Only calls the constructor and skips member injection, so a view model built here has neither
   * inherited use case set.
   */
  public static VehicleVirtualTourClassifiedListViewModel newInstance(
      VehicleVirtualTourClassifiedEdrUseCase edrUseCase, LegacyAppBridgeProvider legacyAppBridgeProvider,
      SavedStateHandle savedStateHandle) {
    return new VehicleVirtualTourClassifiedListViewModel(edrUseCase, legacyAppBridgeProvider, savedStateHandle);
  }
}
