/*
 * Builds a VehicleIndexClassifiedsViewModel. get() fetches the saved state handle, the classifieds
 * use case, GetVehicleIndexResultIdByClassifiedIdUseCase, the analytics helper and the event-log
 * use case, and passes them to the constructor via newInstance. It then injects the feature-flag
 * and SLS-renewal use cases through SahiViewModel_MembersInjector. Every provider is read afresh
 * on each call, so sharing between view models depends on the providers' own scoping.
 */
package com.jalvera.feature.provehicle.vehicleindexclassifieds;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.provehicle.usecase.GetVehicleIndexResultIdByClassifiedIdUseCase;
import com.jalvera.domain.provehicle.usecase.VehicleIndexClassifiedsUseCase;
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class VehicleIndexClassifiedsViewModel_Factory implements Factory<VehicleIndexClassifiedsViewModel> {
  // All seven provider fields need values before get(); a null one throws a NullPointerException
  // when get() reaches it.
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<VehicleIndexClassifiedsUseCase> vehicleIndexClassifiedsUseCaseProvider;

  public Provider<GetVehicleIndexResultIdByClassifiedIdUseCase> getVehicleIndexResultIdByClassifiedIdUseCaseProvider;

  public Provider<VehicleAnalyticsHelper> vehicleAnalyticsHelperProvider;

  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> featureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public VehicleIndexClassifiedsViewModel get() {
    // Five providers supply constructor arguments here, in the constructor's order; the remaining
    // two are used only for the member injection that follows.
    VehicleIndexClassifiedsViewModel instance = newInstance(savedStateHandleProvider.get(), vehicleIndexClassifiedsUseCaseProvider.get(), getVehicleIndexResultIdByClassifiedIdUseCaseProvider.get(), vehicleAnalyticsHelperProvider.get(), sendEdrLogUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, featureFlagUseCaseProvider.get());
    // get() returns the instance only after both setters have run, so a caller never receives it
    // half-injected.
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Constructs the view model with no member injection, so a caller using this directly skips the
  // two SahiViewModel setters that get() applies.
  public static VehicleIndexClassifiedsViewModel newInstance(SavedStateHandle savedStateHandle,
      VehicleIndexClassifiedsUseCase vehicleIndexClassifiedsUseCase,
      GetVehicleIndexResultIdByClassifiedIdUseCase getVehicleIndexResultIdByClassifiedIdUseCase,
      VehicleAnalyticsHelper vehicleAnalyticsHelper, SendEdrLogUseCase sendEdrLogUseCase) {
    return new VehicleIndexClassifiedsViewModel(savedStateHandle, vehicleIndexClassifiedsUseCase, getVehicleIndexResultIdByClassifiedIdUseCase, vehicleAnalyticsHelper, sendEdrLogUseCase);
  }
}
