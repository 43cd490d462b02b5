/*
 * Builds a VehicleIndexResultViewModel on each get() call. Four dependencies are taken from their
 * providers and passed to the constructor, and then two more are set on the finished object
 * through SahiViewModel_MembersInjector. The six provider fields are the factory's only state, and
 * all of them must be assigned before get() is used.
 */
package com.jalvera.feature.provehicle.vehicleindexresult;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.provehicle.usecase.VehicleIndexResultUseCase;
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class VehicleIndexResultViewModel_Factory implements Factory<VehicleIndexResultViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  public Provider<VehicleIndexResultUseCase> vehicleIndexResultUseCaseProvider;

  public Provider<VehicleAnalyticsHelper> vehicleAnalyticsHelperProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public VehicleIndexResultViewModel get() {
    // Every provider is asked again on each call, so whether dependencies are shared between
    // instances is decided by the providers, not by this factory. The arguments follow the
    // constructor's order: saved state, log use case, index result use case, then analytics
    // helper.
    VehicleIndexResultViewModel instance = newInstance(savedStateHandleProvider.get(), sendEdrLogUseCaseProvider.get(), vehicleIndexResultUseCaseProvider.get(), vehicleAnalyticsHelperProvider.get());
    // Member injection runs only after the constructor returns, so code in the constructor cannot
    // rely on the feature-flag or renewal use cases being set yet.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  public static VehicleIndexResultViewModel newInstance(SavedStateHandle savedStateHandle,
      SendEdrLogUseCase sendEdrLogUseCase, VehicleIndexResultUseCase vehicleIndexResultUseCase,
      VehicleAnalyticsHelper vehicleAnalyticsHelper) {
    return new VehicleIndexResultViewModel(savedStateHandle, sendEdrLogUseCase, vehicleIndexResultUseCase, vehicleAnalyticsHelper);
  }
}
