/*
 * Builds OTPVerificationViewModel for Dagger. get() draws the saved state handle, the session and
 * three Masterpass use cases from their providers for the constructor, then sets the feature-flag
 * and SLS-renewal use cases through SahiViewModel_MembersInjector. Each of the seven provider
 * fields must be assigned before get() is called, since get() dereferences every one.
 */
package com.jalvera.feature.masterpass.otpverification;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.MasterpassFunnelEDRUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.ResendOTPUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.ValidateTransactionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OTPVerificationViewModel_Factory implements Factory<OTPVerificationViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SahiSession> sahiSessionProvider;

  public Provider<MasterpassFunnelEDRUseCase> masterpassFunnelEDRUseCaseProvider;

  public Provider<ValidateTransactionUseCase> validateTransactionUseCaseProvider;

  public Provider<ResendOTPUseCase> resendOTPUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public OTPVerificationViewModel get() {
    // Five values go to newInstance in constructor order. Their types all differ, so a reordering
    // would not compile.
    OTPVerificationViewModel instance = newInstance(savedStateHandleProvider.get(), sahiSessionProvider.get(), masterpassFunnelEDRUseCaseProvider.get(), validateTransactionUseCaseProvider.get(), resendOTPUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Passes its arguments straight to the constructor without checks. Calling it directly leaves
   * the two base use cases unset; get() fills them in afterwards.
   */
  public static OTPVerificationViewModel newInstance(SavedStateHandle savedStateHandle,
      SahiSession sahiSession, MasterpassFunnelEDRUseCase masterpassFunnelEDRUseCase,
      ValidateTransactionUseCase validateTransactionUseCase,
      ResendOTPUseCase resendOTPUseCase) {
    return new OTPVerificationViewModel(savedStateHandle, sahiSession, masterpassFunnelEDRUseCase, validateTransactionUseCase, resendOTPUseCase);
  }
}
