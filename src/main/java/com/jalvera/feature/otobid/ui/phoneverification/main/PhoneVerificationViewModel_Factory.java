/*
 * Builds a PhoneVerificationViewModel. get() passes the saved-state handle,
 * SendSellAutoBidEdrLogUseCase, VehicleValuationListUseCase and OtobidAnalyticsHelper to the
 * constructor, then injects CheckFeatureFlagUseCase and RenewSlsUseCase on the result before
 * returning it. Each call reads all six providers again and constructs a new view model.
 */
package com.jalvera.feature.otobid.ui.phoneverification.main;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhoneVerificationViewModel_Factory implements Factory<PhoneVerificationViewModel> {
  // Read once per get(). A null provider throws NullPointerException, before construction for the
  // first four providers and after it for the last two.
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SendSellAutoBidEdrLogUseCase> sendSellAutoBidEdrLogUseCaseProvider;

  public Provider<VehicleValuationListUseCase> vehicleValuationListUseCaseProvider;

  public Provider<OtobidAnalyticsHelper> otobidAnalyticsHelperProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public PhoneVerificationViewModel get() {
    PhoneVerificationViewModel instance = newInstance(savedStateHandleProvider.get(), sendSellAutoBidEdrLogUseCaseProvider.get(), vehicleValuationListUseCaseProvider.get(), otobidAnalyticsHelperProvider.get());
    // Must follow newInstance, since member injection needs the constructed object; the flag check
    // is injected before the renewal.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Takes the four constructor arguments directly and reads no provider; instances built this way
  // lack the two members injected in get().
  public static PhoneVerificationViewModel newInstance(SavedStateHandle savedStateHandle,
      SendSellAutoBidEdrLogUseCase sendSellAutoBidEdrLogUseCase,
      VehicleValuationListUseCase vehicleValuationListUseCase,
      OtobidAnalyticsHelper otobidAnalyticsHelper) {
    return new PhoneVerificationViewModel(savedStateHandle, sendSellAutoBidEdrLogUseCase, vehicleValuationListUseCase, otobidAnalyticsHelper);
  }
}
