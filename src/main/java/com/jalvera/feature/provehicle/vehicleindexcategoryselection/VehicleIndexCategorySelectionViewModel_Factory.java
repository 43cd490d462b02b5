/*
 * Builds a VehicleIndexCategorySelectionViewModel. get() draws the saved state handle, the
 * category-selection use case, the event-log use case and the analytics helper from their
 * providers, and constructs the view model through newInstance. It then sets the feature-flag and
 * SLS-renewal use cases on the result via SahiViewModel_MembersInjector. Providers are queried
 * again on every get(), so each view model receives whatever each provider hands out at that
 * moment.
 */
package com.jalvera.feature.provehicle.vehicleindexcategoryselection;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.provehicle.usecase.VehicleIndexCategorySelectionUseCase;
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
public final class VehicleIndexCategorySelectionViewModel_Factory implements Factory<VehicleIndexCategorySelectionViewModel> {
  // All six provider fields need values before get(); a null one throws a NullPointerException,
  // and for the last two that happens after the view model is built but before it is returned.
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<VehicleIndexCategorySelectionUseCase> vehicleIndexCategorySelectionUseCaseProvider;

  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  public Provider<VehicleAnalyticsHelper> vehicleAnalyticsHelperProvider;

  public Provider<CheckFeatureFlagUseCase> featureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public VehicleIndexCategorySelectionViewModel get() {
    VehicleIndexCategorySelectionViewModel instance = newInstance(savedStateHandleProvider.get(), vehicleIndexCategorySelectionUseCaseProvider.get(), sendEdrLogUseCaseProvider.get(), vehicleAnalyticsHelperProvider.get());
    // Applied after the constructor returns, so code in the constructor cannot use the
    // feature-flag or SLS-renewal use cases.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, featureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Arguments are passed in the constructor's exact order: handle, category-selection use case,
  // log use case, analytics helper.
  public static VehicleIndexCategorySelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      VehicleIndexCategorySelectionUseCase vehicleIndexCategorySelectionUseCase,
      SendEdrLogUseCase sendEdrLogUseCase, VehicleAnalyticsHelper vehicleAnalyticsHelper) {
    return new VehicleIndexCategorySelectionViewModel(savedStateHandle, vehicleIndexCategorySelectionUseCase, sendEdrLogUseCase, vehicleAnalyticsHelper);
  }
}
