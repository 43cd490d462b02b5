/*
 * Creates ResetPasswordViewModel for Dagger from four providers: the reset-password, feature-flag,
 * my-info and reset-with-old-password use cases. get() resolves each provider and passes the
 * results to newInstance, which forwards them to the constructor in that order.
 */
package com.jalvera.arch.ui.account.forgetpassword.resetpassword;

import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.domain.forgetpassword.ResetPasswordUseCase;
import com.jalvera.arch.domain.forgetpassword.ResetPasswordWithOldPasswordUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  // Each of these four provider fields is read on every get(); no instance is cached here.
  public Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  public Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  public Provider<MyInfoUseCase> myInfoUseCaseProvider;

  public Provider<ResetPasswordWithOldPasswordUseCase> resetPasswordWithOldPasswordUseCaseProvider;

  @Override
  public ResetPasswordViewModel get() {
    // Providers are resolved left to right in constructor order. If one throws, no view model is
    // built and the exception propagates.
    return newInstance(resetPasswordUseCaseProvider.get(), featureFlagUseCaseProvider.get(), myInfoUseCaseProvider.get(), resetPasswordWithOldPasswordUseCaseProvider.get());
  }

  // Static path for callers that already hold all four use cases; it bypasses the providers and
  // calls the constructor directly.
  public static ResetPasswordViewModel newInstance(ResetPasswordUseCase resetPasswordUseCase,
      FeatureFlagUseCase featureFlagUseCase, MyInfoUseCase myInfoUseCase,
      ResetPasswordWithOldPasswordUseCase resetPasswordWithOldPasswordUseCase) {
    return new ResetPasswordViewModel(resetPasswordUseCase, featureFlagUseCase, myInfoUseCase, resetPasswordWithOldPasswordUseCase);
  }
}
