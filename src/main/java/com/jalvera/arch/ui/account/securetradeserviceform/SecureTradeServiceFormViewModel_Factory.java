/*
 * Builds SecureTradeServiceFormViewModel from three providers stored by the constructor. get()
 * asks each provider for a value in order: application, pghs form use case, then trigger form use
 * case. It hands them to newInstance, which only calls the view model constructor and can be used
 * directly when the arguments are already at hand.
 */
package com.jalvera.arch.ui.account.securetradeserviceform;

import android.app.Application;

import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase;
import com.jalvera.arch.domain.services.securemoney.PghsFormUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecureTradeServiceFormViewModel_Factory implements Factory<SecureTradeServiceFormViewModel> {
  /**
   * Assigned only in the constructor and read on each get().
   */
  public Provider<Application> applicationProvider;

  public Provider<PghsFormUseCase> pghsFormUseCaseProvider;

  public Provider<ParisFunnelTriggerFormUseCase> triggerFormUseCaseProvider;

  public SecureTradeServiceFormViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PghsFormUseCase> pghsFormUseCaseProvider,
      Provider<ParisFunnelTriggerFormUseCase> triggerFormUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.pghsFormUseCaseProvider = pghsFormUseCaseProvider;
    this.triggerFormUseCaseProvider = triggerFormUseCaseProvider;
  }

  @Override
  public SecureTradeServiceFormViewModel get() {
    // No caching, so every call builds a new view model from the providers' current values.
    return newInstance(applicationProvider.get(), pghsFormUseCaseProvider.get(), triggerFormUseCaseProvider.get());
  }

  public static SecureTradeServiceFormViewModel newInstance(Application application,
      PghsFormUseCase pghsFormUseCase, ParisFunnelTriggerFormUseCase triggerFormUseCase) {
    return new SecureTradeServiceFormViewModel(application, pghsFormUseCase, triggerFormUseCase);
  }
}
