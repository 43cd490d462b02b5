/*
 * Builds a DepositSuccessViewModel from its one use-case dependency. Each call to get pulls a
 * fresh value from the provider and hands it to newInstance, which runs the constructor.
 */
package com.jalvera.arch.ui.services.deposit.success;

import com.jalvera.arch.domain.services.deposit.DepositFunnelUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositSuccessViewModel_Factory implements Factory<DepositSuccessViewModel> {
  public Provider<DepositFunnelUseCase> depositFunnelUseCaseProvider;

  @Override
  public DepositSuccessViewModel get() {
    return newInstance(depositFunnelUseCaseProvider.get());
  }

  /**
   * Static, so callers that already hold the use case can build the view model without a provider.
   */
  public static DepositSuccessViewModel newInstance(DepositFunnelUseCase depositFunnelUseCase) {
    return new DepositSuccessViewModel(depositFunnelUseCase);
  }
}
