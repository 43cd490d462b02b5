/*
 * Builds a PhoneVerificationCodeViewModel. get() passes the saved-state handle,
 * SendSellAutoBidEdrLogUseCase and VehicleValuationListUseCase to the constructor, then injects
 * CheckFeatureFlagUseCase and RenewSlsUseCase on the new object, in that order. No
 * OtobidAnalyticsHelper is read here, unlike the other two view model factories.
 */
package com.jalvera.feature.otobid.ui.phoneverification.code;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.otobid.usecase.VehicleValuationListUseCase;
import com.jalvera.domain.otobid.usecase.edr.SendSellAutoBidEdrLogUseCase;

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
public final class PhoneVerificationCodeViewModel_Factory implements Factory<PhoneVerificationCodeViewModel> {
  // Each provider is read once per get(). A null provider throws NullPointerException, and for the
  // last two providers this happens after the view model has already been built.
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SendSellAutoBidEdrLogUseCase> sendSellAutoBidEdrLogUseCaseProvider;

  public Provider<VehicleValuationListUseCase> vehicleValuationListUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public PhoneVerificationCodeViewModel get() {
    PhoneVerificationCodeViewModel instance = newInstance(savedStateHandleProvider.get(), sendSellAutoBidEdrLogUseCaseProvider.get(), vehicleValuationListUseCaseProvider.get());
    // The members are set only once newInstance has returned an object to set them on.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Builds the instance from three explicit arguments only, so the two members set in get() stay
  // uninjected when this is called directly.
  public static PhoneVerificationCodeViewModel newInstance(SavedStateHandle savedStateHandle,
      SendSellAutoBidEdrLogUseCase sendSellAutoBidEdrLogUseCase,
      VehicleValuationListUseCase vehicleValuationListUseCase) {
    return new PhoneVerificationCodeViewModel(savedStateHandle, sendSellAutoBidEdrLogUseCase, vehicleValuationListUseCase);
  }
}
