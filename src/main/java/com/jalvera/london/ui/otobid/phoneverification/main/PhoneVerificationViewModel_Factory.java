/*
 * Builds PhoneVerificationViewModel instances. get() reads one value from each of six Provider
 * fields and passes four of them to the constructor through newInstance. It then gives
 * CheckFeatureFlagUseCase and RenewSlsUseCase to SahiViewModel_MembersInjector. All six provider
 * fields are shared state that must be assigned before get() is first called.
 */
package com.jalvera.london.ui.otobid.phoneverification.main;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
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
public final class PhoneVerificationViewModel_Factory implements Factory<PhoneVerificationViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  public Provider<VehicleValuationListUseCase> vehicleValuationListUseCaseProvider;

  public Provider<LondonAnalyticsHelper> londonAnalyticsHelperProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public PhoneVerificationViewModel get() {
    // The constructor runs before the member injections on the next two lines, which need the
    // finished instance as their target. A null provider field makes this line throw
    // NullPointerException.
    PhoneVerificationViewModel instance = newInstance(savedStateHandleProvider.get(), sendEdrLogUseCaseProvider.get(), vehicleValuationListUseCaseProvider.get(), londonAnalyticsHelperProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Builds the view model from its four constructor dependencies only. It skips the two
   * SahiViewModel_MembersInjector calls that get() makes, so direct callers must inject those
   * members themselves.
   */
  public static PhoneVerificationViewModel newInstance(SavedStateHandle savedStateHandle,
      SendEdrLogUseCase sendEdrLogUseCase,
      VehicleValuationListUseCase vehicleValuationListUseCase,
      LondonAnalyticsHelper londonAnalyticsHelper) {
    return new PhoneVerificationViewModel(savedStateHandle, sendEdrLogUseCase, vehicleValuationListUseCase, londonAnalyticsHelper);
  }
}
