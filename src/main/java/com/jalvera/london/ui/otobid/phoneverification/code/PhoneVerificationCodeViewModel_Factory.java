/*
 * Builds PhoneVerificationCodeViewModel instances. get() reads one value from each of five
 * Provider fields and passes three of them to the constructor through newInstance. It then gives
 * CheckFeatureFlagUseCase and RenewSlsUseCase to SahiViewModel_MembersInjector. Every provider
 * field must be assigned before get() runs, since each one is dereferenced on every call.
 */
package com.jalvera.london.ui.otobid.phoneverification.code;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.london.domain.usecase.otobid.VehicleValuationListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneVerificationCodeViewModel_Factory implements Factory<PhoneVerificationCodeViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  public Provider<VehicleValuationListUseCase> vehicleValuationListUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public PhoneVerificationCodeViewModel get() {
    // The instance has to exist before the two injections below can write into it. If any provider
    // field used here is null, this line throws NullPointerException.
    PhoneVerificationCodeViewModel instance = newInstance(savedStateHandleProvider.get(), sendEdrLogUseCaseProvider.get(), vehicleValuationListUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Takes only the three constructor dependencies and performs no member injection. An instance
   * made here therefore does not receive the two inherited use cases that get() supplies.
   */
  public static PhoneVerificationCodeViewModel newInstance(SavedStateHandle savedStateHandle,
      SendEdrLogUseCase sendEdrLogUseCase,
      VehicleValuationListUseCase vehicleValuationListUseCase) {
    return new PhoneVerificationCodeViewModel(savedStateHandle, sendEdrLogUseCase, vehicleValuationListUseCase);
  }
}
