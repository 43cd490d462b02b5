/*
 * Creates SecureMoneyCorporateSellerViewModel objects for Dagger. get() reads one value from each
 * of four providers and passes them to newInstance, which calls the constructor with the
 * application, form use case, trigger-form use case and corporate check, in that order.
 */
package com.jalvera.arch.ui.account.securemoneycorporateseller;

import android.app.Application;

import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase;
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase;
import com.jalvera.arch.domain.user.IsCorporateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecureMoneyCorporateSellerViewModel_Factory implements Factory<SecureMoneyCorporateSellerViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<ParisFunnelFormUseCase> formUseCaseProvider;

  public Provider<ParisFunnelTriggerFormUseCase> triggerFormUseCaseProvider;

  public Provider<IsCorporateUseCase> isCorporateUseCaseProvider;

  @Override
  public SecureMoneyCorporateSellerViewModel get() {
    // Each call queries every provider again, so whether the use cases are shared depends on how
    // those providers are scoped.
    return newInstance(applicationProvider.get(), formUseCaseProvider.get(), triggerFormUseCaseProvider.get(), isCorporateUseCaseProvider.get());
  }

  /**
   * Usable without any providers when the four dependencies are already at hand.
   */
  public static SecureMoneyCorporateSellerViewModel newInstance(Application application,
      ParisFunnelFormUseCase formUseCase, ParisFunnelTriggerFormUseCase triggerFormUseCase,
      IsCorporateUseCase isCorporateUseCase) {
    return new SecureMoneyCorporateSellerViewModel(application, formUseCase, triggerFormUseCase, isCorporateUseCase);
  }
}
