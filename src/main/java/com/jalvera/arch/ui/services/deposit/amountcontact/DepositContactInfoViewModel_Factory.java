/*
 * Builds DepositContactInfoViewModel instances for Dagger from three providers, one per use case.
 * create stores the providers. get asks each provider for a value and hands the three to the
 * constructor through newInstance, which can also build the view model directly from ready
 * instances.
 */
package com.jalvera.arch.ui.services.deposit.amountcontact;

import com.jalvera.arch.domain.services.deposit.DepositFunnelUseCase;
import com.jalvera.arch.domain.services.deposit.DepositUpdateBasketUseCase;
import com.jalvera.arch.domain.services.deposit.DepositUserMessageUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DepositContactInfoViewModel_Factory implements Factory<DepositContactInfoViewModel> {
  // Providers are kept rather than values, so each get call requests new values; whether those are
  // shared depends on each provider's own scope.
  public Provider<DepositUpdateBasketUseCase> updateBasketProvider;

  public Provider<DepositUserMessageUseCase> userMessageProvider;

  public Provider<DepositFunnelUseCase> funnelProvider;

  public static DepositContactInfoViewModel_Factory create(
      Provider<DepositUpdateBasketUseCase> updateBasketProvider,
      Provider<DepositUserMessageUseCase> userMessageProvider,
      Provider<DepositFunnelUseCase> funnelProvider) {
    DepositContactInfoViewModel_Factory factory = new DepositContactInfoViewModel_Factory();
    factory.updateBasketProvider = updateBasketProvider;
    factory.userMessageProvider = userMessageProvider;
    factory.funnelProvider = funnelProvider;
    return factory;
  }

  @Override
  public DepositContactInfoViewModel get() {
    // The argument order must match the constructor: update basket, then user message, then
    // funnel.
    return newInstance(updateBasketProvider.get(), userMessageProvider.get(), funnelProvider.get());
  }

  public static DepositContactInfoViewModel newInstance(DepositUpdateBasketUseCase updateBasketUseCase,
      DepositUserMessageUseCase userMessageUseCase, DepositFunnelUseCase funnelUseCase) {
    return new DepositContactInfoViewModel(updateBasketUseCase, userMessageUseCase, funnelUseCase);
  }
}
