/*
 * Builds VehicleExtraAttributesViewModel objects for Dagger. get() reads one value from each of
 * seven providers. It passes five of them to the constructor through newInstance. It then sets the
 * remaining two, the feature-flag and renew use cases, through SahiViewModel_MembersInjector
 * before returning the object.
 */
package com.jalvera.feature.otobid.ui.vehicleextraattributes;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.otobid.usecase.GetExtraAttributesPartsUseCase;
import com.jalvera.domain.otobid.usecase.VehicleValuationListUseCase;
import com.jalvera.domain.otobid.usecase.edr.SendSellAutoBidEdrLogUseCase;
import com.jalvera.feature.otobid.helper.OtobidAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleExtraAttributesViewModel_Factory implements Factory<VehicleExtraAttributesViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SendSellAutoBidEdrLogUseCase> sendSellAutoBidEdrLogUseCaseProvider;

  public Provider<GetExtraAttributesPartsUseCase> getExtraAttributesPartsUseCaseProvider;

  public Provider<VehicleValuationListUseCase> vehicleValuationListUseCaseProvider;

  public Provider<OtobidAnalyticsHelper> otobidAnalyticsHelperProvider;

  /**
   * Used for member injection after construction, not as a constructor argument; the same holds
   * for renewSlsUseCaseProvider.
   */
  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public VehicleExtraAttributesViewModel get() {
    // Every get() call asks each provider again, so whether the new view model shares a dependency
    // with other objects depends on that provider's scoping, not on this factory.
    VehicleExtraAttributesViewModel instance = newInstance(savedStateHandleProvider.get(), sendSellAutoBidEdrLogUseCaseProvider.get(), getExtraAttributesPartsUseCaseProvider.get(), vehicleValuationListUseCaseProvider.get(), otobidAnalyticsHelperProvider.get());
    // Member injection follows construction, so any code run inside the view model's constructor
    // runs before these two values are passed in.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Builds the view model from values that are already resolved, with no providers involved;
   * unlike get(), it does not run the two member-injection calls.
   */
  public static VehicleExtraAttributesViewModel newInstance(SavedStateHandle savedStateHandle,
      SendSellAutoBidEdrLogUseCase sendSellAutoBidEdrLogUseCase,
      GetExtraAttributesPartsUseCase getExtraAttributesPartsUseCase,
      VehicleValuationListUseCase vehicleValuationListUseCase,
      OtobidAnalyticsHelper otobidAnalyticsHelper) {
    return new VehicleExtraAttributesViewModel(savedStateHandle, sendSellAutoBidEdrLogUseCase, getExtraAttributesPartsUseCase, vehicleValuationListUseCase, otobidAnalyticsHelper);
  }
}
