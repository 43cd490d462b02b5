/*
 * Creates VehicleVirtualTourListViewModel objects from eleven providers held in public fields.
 * get() reads nine of them in constructor order and hands the values to newInstance. It then sets
 * the feature-flag and SLS renewal use cases on the result through SahiViewModel_MembersInjector.
 * Every field must be assigned before get() runs, and each call asks every provider again, so
 * whether dependencies are shared between view models depends on what the providers return.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.AnalyticsLogger;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.edr.VehicleVirtualTourClassifiedEdrUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.edr.VehicleVirtualTourEdrUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.getupload.GetUploadStateUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.info.GetVirtualTourShowInfoUseCase;
import com.jalvera.vehiclevirtualtour.setting.VVTSetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourListViewModel_Factory implements Factory<VehicleVirtualTourListViewModel> {
  public Provider<GetVirtualTourShowInfoUseCase> getVirtualTourShowInfoUseCaseProvider;

  public Provider<VVTSetting> settingProvider;

  public Provider<GetUploadStateUseCase> getUploadStateUseCaseProvider;

  public Provider<VehicleVirtualTourEdrUseCase> vehicleVirtualTourEdrUseCaseProvider;

  public Provider<VehicleVirtualTourClassifiedEdrUseCase> vehicleVirtualTourClassifiedEdrUseCaseProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<SahiSession> sahiSessionProvider;

  /**
   * Unlike the other fields, this one lacks the Provider suffix in its name, but it is still a
   * Provider; its value goes to the constructor's eighth parameter.
   */
  public Provider<LegacyAppBridgeProvider> legacyAppBridgeProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This provider and the next one are not passed to the constructor; they are read only after
   * construction, for member injection.
   */
  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public VehicleVirtualTourListViewModel get() {
    // Java evaluates the arguments left to right, so if one provider throws, the providers after
    // it are never asked and no view model is built.
    VehicleVirtualTourListViewModel instance = newInstance(getVirtualTourShowInfoUseCaseProvider.get(), settingProvider.get(), getUploadStateUseCaseProvider.get(), vehicleVirtualTourEdrUseCaseProvider.get(), vehicleVirtualTourClassifiedEdrUseCaseProvider.get(), analyticsLoggerProvider.get(), sahiSessionProvider.get(), legacyAppBridgeProvider.get(), savedStateHandleProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Static, so a view model can be built from ready values without a factory instance; the member
   * injection that get() performs is not applied here.
   */
  public static VehicleVirtualTourListViewModel newInstance(
      GetVirtualTourShowInfoUseCase getVirtualTourShowInfoUseCase, VVTSetting setting,
      GetUploadStateUseCase getUploadStateUseCase,
      VehicleVirtualTourEdrUseCase vehicleVirtualTourEdrUseCase,
      VehicleVirtualTourClassifiedEdrUseCase vehicleVirtualTourClassifiedEdrUseCase,
      AnalyticsLogger analyticsLogger, SahiSession sahiSession,
      LegacyAppBridgeProvider legacyAppBridgeProvider, SavedStateHandle savedStateHandle) {
    return new VehicleVirtualTourListViewModel(getVirtualTourShowInfoUseCase, setting, getUploadStateUseCase, vehicleVirtualTourEdrUseCase, vehicleVirtualTourClassifiedEdrUseCase, analyticsLogger, sahiSession, legacyAppBridgeProvider, savedStateHandle);
  }
}
