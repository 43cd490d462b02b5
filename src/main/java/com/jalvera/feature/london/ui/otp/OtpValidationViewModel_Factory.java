/*
 * Builds OtpValidationViewModel for Dagger. get takes the saved-state handle and the init and
 * complete user-verification use cases from their providers and passes them to the constructor
 * through newInstance. It then sets the feature-flag and session-renewal use cases through
 * SahiViewModel_MembersInjector. All five provider fields are read only inside get, so each must
 * be set before get is first called.
 */
package com.jalvera.feature.london.ui.otp;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.london.usecase.session.CompleteUserVerificationUseCase;
import com.jalvera.domain.london.usecase.session.InitUserVerificationUseCase;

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
public final class OtpValidationViewModel_Factory implements Factory<OtpValidationViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<InitUserVerificationUseCase> initUserVerificationUseCaseProvider;

  public Provider<CompleteUserVerificationUseCase> completeUserVerificationUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public OtpValidationViewModel get() {
    // Arguments follow the constructor order: handle, then init, then complete. The two
    // verification types differ, so swapping them fails to compile rather than silently mixing
    // them up.
    OtpValidationViewModel instance = newInstance(savedStateHandleProvider.get(), initUserVerificationUseCaseProvider.get(), completeUserVerificationUseCaseProvider.get());
    // Both setters run after construction, so the constructor cannot see either use case supplied
    // by this factory.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Builds the view model from three explicit values. It sets neither the feature-flag nor the
  // renewal use case.
  public static OtpValidationViewModel newInstance(SavedStateHandle savedStateHandle,
      InitUserVerificationUseCase initUserVerificationUseCase,
      CompleteUserVerificationUseCase completeUserVerificationUseCase) {
    return new OtpValidationViewModel(savedStateHandle, initUserVerificationUseCase, completeUserVerificationUseCase);
  }
}
