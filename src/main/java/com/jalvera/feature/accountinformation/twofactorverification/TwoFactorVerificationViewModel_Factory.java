/*
 * Builds a TwoFactorVerificationViewModel in two steps. get() takes one value from each of the
 * five constructor providers and passes them, in the constructor's parameter order, through
 * newInstance. It then sets the CheckFeatureFlagUseCase and RenewSlsUseCase members through
 * SahiViewModel_MembersInjector. The seven provider fields are the only state, and each get() call
 * asks every provider once and returns a new object.
 */
package com.jalvera.feature.accountinformation.twofactorverification;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.AnalyticsLogger;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.accountinformation.usecase.accountinformation.GetMyInfoUseCase;
import com.jalvera.domain.accountinformation.usecase.twofactorverification.CheckTwoFactorUseCase;
import com.jalvera.domain.accountinformation.usecase.twofactorverification.UpdateTwoFactorUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TwoFactorVerificationViewModel_Factory implements Factory<TwoFactorVerificationViewModel> {
  /**
   * Every provider field must be assigned before get() runs, because get() reads all seven without
   * a null check.
   */
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckTwoFactorUseCase> checkTwoFactorUseCaseProvider;

  public Provider<UpdateTwoFactorUseCase> updateTwoFactorUseCaseProvider;

  public Provider<GetMyInfoUseCase> getMyInfoUseCaseProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public TwoFactorVerificationViewModel get() {
    TwoFactorVerificationViewModel instance = newInstance(savedStateHandleProvider.get(), checkTwoFactorUseCaseProvider.get(), updateTwoFactorUseCaseProvider.get(), getMyInfoUseCaseProvider.get(), analyticsLoggerProvider.get());
    // Member injection has to follow construction because it writes into the instance that
    // newInstance returned. Only these two providers feed members rather than constructor
    // arguments.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Performs only the constructor step, so a view model made here directly does not receive the
   * two members that get() injects afterwards.
   */
  public static TwoFactorVerificationViewModel newInstance(SavedStateHandle savedStateHandle,
      CheckTwoFactorUseCase checkTwoFactorUseCase, UpdateTwoFactorUseCase updateTwoFactorUseCase,
      GetMyInfoUseCase getMyInfoUseCase, AnalyticsLogger analyticsLogger) {
    return new TwoFactorVerificationViewModel(savedStateHandle, checkTwoFactorUseCase, updateTwoFactorUseCase, getMyInfoUseCase, analyticsLogger);
  }
}
