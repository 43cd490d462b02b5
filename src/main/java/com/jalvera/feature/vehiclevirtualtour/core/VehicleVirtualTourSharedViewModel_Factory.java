/*
 * Builds VehicleVirtualTourSharedViewModel for Dagger. get() pulls one value from each of eight
 * Provider fields, passes six of them to the constructor through newInstance, and then hands the
 * other two to SahiViewModel_MembersInjector. The factory keeps no instances of its own, so each
 * get() call returns a new view model.
 */
package com.jalvera.feature.vehiclevirtualtour.core;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.AnalyticsLogger;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.config.GetConfigUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.edr.VehicleVirtualTourEdrUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourSharedViewModel_Factory implements Factory<VehicleVirtualTourSharedViewModel> {
  /**
   * The provider fields are public and never assigned in this class. All eight must be set before
   * get() runs, or the first null one throws a NullPointerException.
   */
  public Provider<GetConfigUseCase> configUseCaseProvider;

  public Provider<VehicleVirtualTourEdrUseCase> edrUseCaseProvider;

  public Provider<LegacyAppBridgeProvider> bridgeProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<SahiSession> sahiSessionProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public VehicleVirtualTourSharedViewModel get() {
    // Constructor arguments are fetched left to right in parameter order. Each Provider.get() may
    // return a fresh object or a shared one, depending on how that binding is scoped.
    VehicleVirtualTourSharedViewModel instance = newInstance(configUseCaseProvider.get(), edrUseCaseProvider.get(), bridgeProvider.get(), analyticsLoggerProvider.get(), sahiSessionProvider.get(), savedStateHandleProvider.get());
    // Member injection happens only after the constructor returns. So the constructor cannot rely
    // on the feature-flag or renew use cases being set yet.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Static, so a caller that already holds the six dependencies can build the view model without a
   * factory object. It does no member injection, so the two use cases set in get() stay unset on
   * instances made here.
   */
  public static VehicleVirtualTourSharedViewModel newInstance(GetConfigUseCase configUseCase,
      VehicleVirtualTourEdrUseCase edrUseCase, LegacyAppBridgeProvider bridge,
      AnalyticsLogger analyticsLogger, SahiSession sahiSession, SavedStateHandle savedStateHandle) {
    return new VehicleVirtualTourSharedViewModel(configUseCase, edrUseCase, bridge, analyticsLogger, sahiSession, savedStateHandle);
  }
}
