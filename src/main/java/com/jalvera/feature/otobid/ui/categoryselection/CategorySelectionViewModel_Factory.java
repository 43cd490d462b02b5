/*
 * Builds CategorySelectionViewModel instances. get() draws six constructor values from the first
 * six provider fields and constructs through newInstance(). It then hands CheckFeatureFlagUseCase
 * and RenewSlsUseCase to SahiViewModel_MembersInjector. Because get() reads all eight public
 * provider fields, each must be assigned before the first call. A null field throws
 * NullPointerException when get() reaches it, possibly after earlier providers have already run.
 */
package com.jalvera.feature.otobid.ui.categoryselection;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.otobid.usecase.VehicleValuationListUseCase;
import com.jalvera.domain.otobid.usecase.VehicleValuationRestartOrCreateUseCase;
import com.jalvera.domain.otobid.usecase.edr.SendPostClassifiedFunnelEdrLogUseCase;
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
public final class CategorySelectionViewModel_Factory implements Factory<CategorySelectionViewModel> {
  /**
   * The first six fields map, in order, to the six parameters of newInstance(); the last two feed
   * member injection.
   */
  public Provider<SendSellAutoBidEdrLogUseCase> sendSellAutoBidEdrLogUseCaseProvider;

  public Provider<SendPostClassifiedFunnelEdrLogUseCase> sendPostClassifiedFunnelEdrLogUseCaseProvider;

  public Provider<VehicleValuationRestartOrCreateUseCase> vehicleValuationRestartOrCreateUseCaseProvider;

  public Provider<VehicleValuationListUseCase> vehicleValuationListUseCaseProvider;

  public Provider<OtobidAnalyticsHelper> otobidAnalyticsHelperProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public CategorySelectionViewModel get() {
    // Each provider is called once per get(), left to right, so every new view model receives
    // freshly provided values unless a provider returns a shared instance.
    CategorySelectionViewModel instance = newInstance(sendSellAutoBidEdrLogUseCaseProvider.get(), sendPostClassifiedFunnelEdrLogUseCaseProvider.get(), vehicleValuationRestartOrCreateUseCaseProvider.get(), vehicleValuationListUseCaseProvider.get(), otobidAnalyticsHelperProvider.get(), savedStateHandleProvider.get());
    // Injection runs only after construction, so the constructor cannot rely on these two members
    // being set.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Forwards to the constructor alone; a view model built here lacks the two members set in get().
   */
  public static CategorySelectionViewModel newInstance(
      SendSellAutoBidEdrLogUseCase sendSellAutoBidEdrLogUseCase,
      SendPostClassifiedFunnelEdrLogUseCase sendPostClassifiedFunnelEdrLogUseCase,
      VehicleValuationRestartOrCreateUseCase vehicleValuationRestartOrCreateUseCase,
      VehicleValuationListUseCase vehicleValuationListUseCase,
      OtobidAnalyticsHelper otobidAnalyticsHelper, SavedStateHandle savedStateHandle) {
    return new CategorySelectionViewModel(sendSellAutoBidEdrLogUseCase, sendPostClassifiedFunnelEdrLogUseCase, vehicleValuationRestartOrCreateUseCase, vehicleValuationListUseCase, otobidAnalyticsHelper, savedStateHandle);
  }
}
