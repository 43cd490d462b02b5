/*
 * Builds FrameAgreementViewModel instances for Dagger. get pulls one value from each of the four
 * providers and passes them to newInstance, which calls the view model constructor in the order
 * application, Kvkk use case, trigger form use case, form use case.
 */
package com.jalvera.arch.ui.account.frameagreement;

import android.app.Application;

import com.jalvera.arch.domain.services.KvkkInfoUseCase;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FrameAgreementViewModel_Factory implements Factory<FrameAgreementViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<KvkkInfoUseCase> kvkkInfoUseCaseProvider;

  public Provider<ParisFunnelTriggerFormUseCase> triggerFormUseCaseProvider;

  public Provider<ParisFunnelFormUseCase> formUseCaseProvider;

  @Override
  public FrameAgreementViewModel get() {
    // Every call asks each provider again, so whether two view models share a use case depends on
    // how that provider is scoped, not on this factory.
    return newInstance(applicationProvider.get(), kvkkInfoUseCaseProvider.get(), triggerFormUseCaseProvider.get(), formUseCaseProvider.get());
  }

  public static FrameAgreementViewModel newInstance(Application application,
      KvkkInfoUseCase kvkkInfoUseCase, ParisFunnelTriggerFormUseCase triggerFormUseCase,
      ParisFunnelFormUseCase formUseCase) {
    return new FrameAgreementViewModel(application, kvkkInfoUseCase, triggerFormUseCase, formUseCase);
  }
}
