/*
 * Builds a VehicleIndexBasicInfoViewModel on demand from eight Provider fields. Six values,
 * including the color and create-index use cases and the shared VehicleAnalyticsHelper, go through
 * newInstance into the constructor. The remaining two are set on the finished object through
 * SahiViewModel_MembersInjector, so they are present only once the constructor has returned.
 * Nothing is cached: each get call reads every provider again and returns a new view model unless
 * a provider itself reuses values.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.provehicle.usecase.VehicleColorUseCase;
import com.jalvera.domain.provehicle.usecase.VehicleIndexBasicInfoCreateIndexUseCase;
import com.jalvera.domain.provehicle.usecase.VehicleIndexBasicInfoUseCase;
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleIndexBasicInfoViewModel_Factory implements Factory<VehicleIndexBasicInfoViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<VehicleIndexBasicInfoUseCase> vehicleIndexBasicInfoUseCaseProvider;

  public Provider<VehicleColorUseCase> vehicleColorUseCaseProvider;

  public Provider<VehicleIndexBasicInfoCreateIndexUseCase> vehicleIndexBasicInfoCreateIndexUseCaseProvider;

  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  public Provider<VehicleAnalyticsHelper> vehicleAnalyticsHelperProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public VehicleIndexBasicInfoViewModel get() {
    // Six providers are read in constructor order, from the saved-state handle to the analytics
    // helper; reordering the arguments would not compile because the parameter types differ.
    VehicleIndexBasicInfoViewModel instance = newInstance(savedStateHandleProvider.get(), vehicleIndexBasicInfoUseCaseProvider.get(), vehicleColorUseCaseProvider.get(), vehicleIndexBasicInfoCreateIndexUseCaseProvider.get(), sendEdrLogUseCaseProvider.get(), vehicleAnalyticsHelperProvider.get());
    // These two setters run strictly after construction, so the constructor body cannot rely on
    // the feature-flag or renew use cases being set yet.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards the six values unchanged to the constructor, so they can be
   * passed directly without going through Provider objects.
   */
  public static VehicleIndexBasicInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      VehicleIndexBasicInfoUseCase vehicleIndexBasicInfoUseCase,
      VehicleColorUseCase vehicleColorUseCase,
      VehicleIndexBasicInfoCreateIndexUseCase vehicleIndexBasicInfoCreateIndexUseCase,
      SendEdrLogUseCase sendEdrLogUseCase, VehicleAnalyticsHelper vehicleAnalyticsHelper) {
    return new VehicleIndexBasicInfoViewModel(savedStateHandle, vehicleIndexBasicInfoUseCase, vehicleColorUseCase, vehicleIndexBasicInfoCreateIndexUseCase, sendEdrLogUseCase, vehicleAnalyticsHelper);
  }
}
