/*
 * Creates a new VehicleIndexQueryViewModel on every get() call, drawing one value from each of the
 * six provider fields. Four of those values go to the constructor through newInstance. The
 * feature-flag and renew use cases are then set on the finished object through
 * SahiViewModel_MembersInjector. Every provider field must be assigned before get() runs, because
 * get() calls each one.
 */
package com.jalvera.feature.provehicle.vehicleindexquery;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.provehicle.usecase.VehicleIndexQueryUseCase;
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleIndexQueryViewModel_Factory implements Factory<VehicleIndexQueryViewModel> {
  public Provider<SavedStateHandle> handleProvider;

  public Provider<VehicleIndexQueryUseCase> useCaseProvider;

  public Provider<VehicleAnalyticsHelper> analyticsHelperProvider;

  public Provider<SendEdrLogUseCase> edrLogUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public VehicleIndexQueryViewModel get() {
    // The object must exist before the two member injections below can write into it, so
    // construction comes first and injection follows.
    VehicleIndexQueryViewModel instance = newInstance(handleProvider.get(), useCaseProvider.get(), analyticsHelperProvider.get(), edrLogUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Here the analytics helper comes before the log use case, the reverse of the history factory,
   * matching this constructor.
   */
  public static VehicleIndexQueryViewModel newInstance(SavedStateHandle handle,
      VehicleIndexQueryUseCase useCase, VehicleAnalyticsHelper analyticsHelper,
      SendEdrLogUseCase edrLogUseCase) {
    return new VehicleIndexQueryViewModel(handle, useCase, analyticsHelper, edrLogUseCase);
  }
}
