/*
 * Builds SecureMoneyTransactionTrackingViewModel from three providers that the constructor stores.
 * get() asks each provider for a value in constructor order: application, trigger form use case,
 * then form use case. It passes them to newInstance, which only calls the view model constructor,
 * so callers that already hold the arguments can use newInstance directly.
 */
package com.jalvera.arch.ui.account.securemoneytransactiontracking;

import android.app.Application;

import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase;
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecureMoneyTransactionTrackingViewModel_Factory implements Factory<SecureMoneyTransactionTrackingViewModel> {
  /**
   * Set only by the constructor and read on every get().
   */
  public Provider<Application> applicationProvider;

  public Provider<ParisFunnelTriggerFormUseCase> triggerFormUseCaseProvider;

  public Provider<ParisFunnelFormUseCase> formUseCaseProvider;

  public SecureMoneyTransactionTrackingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ParisFunnelTriggerFormUseCase> triggerFormUseCaseProvider,
      Provider<ParisFunnelFormUseCase> formUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.triggerFormUseCaseProvider = triggerFormUseCaseProvider;
    this.formUseCaseProvider = formUseCaseProvider;
  }

  @Override
  public SecureMoneyTransactionTrackingViewModel get() {
    // Nothing is cached here, so each call builds a new view model from whatever the providers
    // return at that moment.
    return newInstance(applicationProvider.get(), triggerFormUseCaseProvider.get(), formUseCaseProvider.get());
  }

  public static SecureMoneyTransactionTrackingViewModel newInstance(Application application,
      ParisFunnelTriggerFormUseCase triggerFormUseCase, ParisFunnelFormUseCase formUseCase) {
    return new SecureMoneyTransactionTrackingViewModel(application, triggerFormUseCase, formUseCase);
  }
}
