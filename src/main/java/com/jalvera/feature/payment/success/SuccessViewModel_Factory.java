/*
 * Builds SuccessViewModel instances for dependency injection. get pulls one value from each of six
 * providers and passes four of them to the constructor through newInstance. It then hands the
 * remaining two to SahiViewModel_MembersInjector. Constructor arguments come first, so the member
 * setters always act on a fully built instance.
 */
package com.jalvera.feature.payment.success;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendGoogleAnalyticEventUseCase;
import com.jalvera.common.logger.domain.usecase.SendGoogleAnalyticScreenViewEventUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.payment.usecase.payment.GetParisPaymentSuccessDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuccessViewModel_Factory implements Factory<SuccessViewModel> {
  /**
   * The provider fields are public and never set in this class, so each one must be assigned
   * before get is called, or get throws a NullPointerException.
   */
  public Provider<GetParisPaymentSuccessDataUseCase> paymentSuccessDataUseCaseProvider;

  public Provider<SendGoogleAnalyticScreenViewEventUseCase> screenViewEventUseCaseProvider;

  public Provider<SendGoogleAnalyticEventUseCase> eventUseCaseProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public SuccessViewModel get() {
    // Each get call asks every provider again, so whether the use cases are shared or fresh
    // depends on how the providers themselves are scoped.
    SuccessViewModel instance = newInstance(paymentSuccessDataUseCaseProvider.get(), screenViewEventUseCaseProvider.get(), eventUseCaseProvider.get(), savedStateHandleProvider.get());
    // The feature-flag and RenewSlsUseCase members are set only after the constructor returns, so
    // they are still unset while the constructor runs.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Static path for callers that already hold the four constructor values; it skips the two member
   * injections that get performs.
   */
  public static SuccessViewModel newInstance(
      GetParisPaymentSuccessDataUseCase paymentSuccessDataUseCase,
      SendGoogleAnalyticScreenViewEventUseCase screenViewEventUseCase,
      SendGoogleAnalyticEventUseCase eventUseCase, SavedStateHandle savedStateHandle) {
    return new SuccessViewModel(paymentSuccessDataUseCase, screenViewEventUseCase, eventUseCase, savedStateHandle);
  }
}
