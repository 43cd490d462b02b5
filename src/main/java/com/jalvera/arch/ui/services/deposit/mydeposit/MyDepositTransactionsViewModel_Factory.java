/*
 * Builds MyDepositTransactionsViewModel from providers of its two use cases. get() pulls a value
 * from each provider on every call and hands both to the constructor through the static
 * newInstance. newInstance can also be called directly with instances that are already built.
 */
package com.jalvera.arch.ui.services.deposit.mydeposit;

import com.jalvera.arch.domain.services.deposit.DepositFunnelUseCase;
import com.jalvera.arch.domain.services.deposit.DepositTransactionsUseCase;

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
public final class MyDepositTransactionsViewModel_Factory implements Factory<MyDepositTransactionsViewModel> {
  public Provider<DepositTransactionsUseCase> transactionsUseCaseProvider;

  public Provider<DepositFunnelUseCase> funnelUseCaseProvider;

  public MyDepositTransactionsViewModel_Factory(
      Provider<DepositTransactionsUseCase> transactionsUseCaseProvider,
      Provider<DepositFunnelUseCase> funnelUseCaseProvider) {
    this.transactionsUseCaseProvider = transactionsUseCaseProvider;
    this.funnelUseCaseProvider = funnelUseCaseProvider;
  }

  @Override
  public MyDepositTransactionsViewModel get() {
    // Argument order must match the constructor: the transactions use case comes first and the
    // funnel use case second.
    return newInstance(transactionsUseCaseProvider.get(), funnelUseCaseProvider.get());
  }

  public static MyDepositTransactionsViewModel newInstance(
      DepositTransactionsUseCase transactionsUseCase, DepositFunnelUseCase funnelUseCase) {
    return new MyDepositTransactionsViewModel(transactionsUseCase, funnelUseCase);
  }
}
