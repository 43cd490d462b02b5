/*
 * Builds an OtpValidationViewModel on request. get reads five providers and passes the saved state
 * and the two user-verification use cases to the constructor through newInstance. It then sets the
 * feature-flag and renew use cases on the instance through SahiViewModel_MembersInjector.
 */
package com.jalvera.london.ui.otp;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.london.domain.usecase.detail.CompleteUserVerificationUseCase;
import com.jalvera.london.domain.usecase.detail.InitUserVerificationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtpValidationViewModel_Factory implements Factory<OtpValidationViewModel> {
  /**
   * Each public provider must be assigned before get, since nothing shown sets them and a null one
   * throws a NullPointerException.
   */
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<InitUserVerificationUseCase> initUserVerificationUseCaseProvider;

  public Provider<CompleteUserVerificationUseCase> completeUserVerificationUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public OtpValidationViewModel get() {
    // Three providers are read here in constructor order, and each call creates a fresh view
    // model.
    OtpValidationViewModel instance = newInstance(savedStateHandleProvider.get(), initUserVerificationUseCaseProvider.get(), completeUserVerificationUseCaseProvider.get());
    // Injection follows construction because the instance must exist first.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * This builds the view model from three ready values. It does not run the two injectors.
   */
  public static OtpValidationViewModel newInstance(SavedStateHandle savedStateHandle,
      InitUserVerificationUseCase initUserVerificationUseCase,
      CompleteUserVerificationUseCase completeUserVerificationUseCase) {
    return new OtpValidationViewModel(savedStateHandle, initUserVerificationUseCase, completeUserVerificationUseCase);
  }
}
