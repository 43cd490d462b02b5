/*
 * Builds DepositProcessCompletionViewModel for Dagger. get() takes a DepositFunnelUseCase from
 * useCaseProvider and hands it to newInstance, which calls the constructor.
 */
package com.jalvera.arch.ui.services.deposit.processcompletion;

import com.jalvera.arch.domain.services.deposit.DepositFunnelUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositProcessCompletionViewModel_Factory implements Factory<DepositProcessCompletionViewModel> {
  /**
   * A raw Provider, so the cast in get() fails at run time if it yields another type.
   */
  public Provider useCaseProvider;

  @Override
  public DepositProcessCompletionViewModel get() {
    return newInstance((DepositFunnelUseCase) useCaseProvider.get());
  }

  public static DepositProcessCompletionViewModel newInstance(DepositFunnelUseCase useCase) {
    return new DepositProcessCompletionViewModel(useCase);
  }
}
