/*
 * Builds a VehicleExtraAttributesViewModel on request. get asks each of seven providers for one
 * value and hands five of them to the constructor through newInstance. It then gives the remaining
 * two to SahiViewModel_MembersInjector, which sets them on the new object.
 */
package com.jalvera.london.ui.otobid.vehicleextraattributes;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.london.domain.usecase.otobid.GetExtraAttributesPartsUseCase;
import com.jalvera.london.domain.usecase.otobid.VehicleValuationListUseCase;
import com.jalvera.london.helper.LondonAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleExtraAttributesViewModel_Factory implements Factory<VehicleExtraAttributesViewModel> {
  /**
   * Nothing shown assigns these public provider fields, so each must be set before get runs;
   * otherwise its get() call throws a NullPointerException.
   */
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  public Provider<GetExtraAttributesPartsUseCase> getExtraAttributesPartsUseCaseProvider;

  public Provider<VehicleValuationListUseCase> vehicleValuationListUseCaseProvider;

  public Provider<LondonAnalyticsHelper> londonAnalyticsHelperProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public VehicleExtraAttributesViewModel get() {
    // Providers are read in constructor parameter order. Every call yields a distinct view model,
    // because newInstance always uses new.
    VehicleExtraAttributesViewModel instance = newInstance(savedStateHandleProvider.get(), sendEdrLogUseCaseProvider.get(), getExtraAttributesPartsUseCaseProvider.get(), vehicleValuationListUseCaseProvider.get(), londonAnalyticsHelperProvider.get());
    // These two injector calls must follow construction because they write into the instance just
    // built.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * This takes ready values instead of providers, so a caller can build the view model directly.
   * It does not call the two SahiViewModel injectors itself.
   */
  public static VehicleExtraAttributesViewModel newInstance(SavedStateHandle savedStateHandle,
      SendEdrLogUseCase sendEdrLogUseCase,
      GetExtraAttributesPartsUseCase getExtraAttributesPartsUseCase,
      VehicleValuationListUseCase vehicleValuationListUseCase,
      LondonAnalyticsHelper londonAnalyticsHelper) {
    return new VehicleExtraAttributesViewModel(savedStateHandle, sendEdrLogUseCase, getExtraAttributesPartsUseCase, vehicleValuationListUseCase, londonAnalyticsHelper);
  }
}
