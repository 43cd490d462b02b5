/*
 * Creates DepositAmountViewModel from three deposit use cases. get() reads the save-basket,
 * update-basket and funnel use cases from their providers, casts each, and passes them in that
 * order to the static newInstance. newInstance builds a new view model on every call.
 */
package com.jalvera.arch.ui.services.deposit.amountcontact;

import com.jalvera.arch.domain.services.deposit.DepositFunnelUseCase;
import com.jalvera.arch.domain.services.deposit.DepositSaveBasketUseCase;
import com.jalvera.arch.domain.services.deposit.DepositUpdateBasketUseCase;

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
public final class DepositAmountViewModel_Factory implements Factory<DepositAmountViewModel> {
  public Provider saveBasketUseCaseProvider;

  public Provider updateBasketUseCaseProvider;

  public Provider funnelUseCaseProvider;

  @Override
  public DepositAmountViewModel get() {
    // The raw providers return Object, so each cast fixes the type. A provider of the wrong type
    // fails with ClassCastException before the constructor runs.
    return newInstance((DepositSaveBasketUseCase) saveBasketUseCaseProvider.get(), (DepositUpdateBasketUseCase) updateBasketUseCaseProvider.get(), (DepositFunnelUseCase) funnelUseCaseProvider.get());
  }

  public static DepositAmountViewModel newInstance(DepositSaveBasketUseCase saveBasketUseCase,
      DepositUpdateBasketUseCase updateBasketUseCase, DepositFunnelUseCase funnelUseCase) {
    return new DepositAmountViewModel(saveBasketUseCase, updateBasketUseCase, funnelUseCase);
  }
}
