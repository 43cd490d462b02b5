/*
 * Builds a BasketViewModel. get() reads eight providers, passes six of them to the constructor via
 * newInstance, and then sets the feature-flag and renew-SLS use cases on the result through
 * SahiViewModel_MembersInjector. Unlike the address and agreement factories, this one passes the
 * saved-state handle last, so direct callers of newInstance must keep that order.
 */
package com.jalvera.feature.payment.basket;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.logger.domain.usecase.SendGoogleAnalyticScreenViewEventUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.payment.usecase.payment.CreateSecureTradeTransactionUseCase;
import com.jalvera.domain.payment.usecase.payment.GetParisPaymentOrderSummaryUseCase;
import com.jalvera.domain.payment.usecase.payment.UpdateProductQuantityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketViewModel_Factory implements Factory<BasketViewModel> {
  /**
   * Each of these eight provider fields must be assigned before get(). None is checked, so a
   * missing one surfaces as a NullPointerException inside get().
   */
  public Provider<CreateSecureTradeTransactionUseCase> createSecureTradeTransactionUseCaseProvider;

  public Provider<GetParisPaymentOrderSummaryUseCase> getParisPaymentOrderSummaryUseCaseProvider;

  public Provider<UpdateProductQuantityUseCase> updateProductQuantityUseCaseProvider;

  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  public Provider<SendGoogleAnalyticScreenViewEventUseCase> sendGoogleAnalyticScreenViewEventUseCaseProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This provider and the next one are not constructor arguments. Their values are set on the
   * object only after newInstance returns.
   */
  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public BasketViewModel get() {
    // Providers are read once per call, and newInstance always uses new, so each get() yields a
    // separate BasketViewModel built from the providers' current values.
    BasketViewModel instance = newInstance(createSecureTradeTransactionUseCaseProvider.get(), getParisPaymentOrderSummaryUseCaseProvider.get(), updateProductQuantityUseCaseProvider.get(), sendEdrLogUseCaseProvider.get(), sendGoogleAnalyticScreenViewEventUseCaseProvider.get(), savedStateHandleProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  public static BasketViewModel newInstance(
      CreateSecureTradeTransactionUseCase createSecureTradeTransactionUseCase,
      GetParisPaymentOrderSummaryUseCase getParisPaymentOrderSummaryUseCase,
      UpdateProductQuantityUseCase updateProductQuantityUseCase,
      SendEdrLogUseCase sendEdrLogUseCase,
      SendGoogleAnalyticScreenViewEventUseCase sendGoogleAnalyticScreenViewEventUseCase,
      SavedStateHandle savedStateHandle) {
    return new BasketViewModel(createSecureTradeTransactionUseCase, getParisPaymentOrderSummaryUseCase, updateProductQuantityUseCase, sendEdrLogUseCase, sendGoogleAnalyticScreenViewEventUseCase, savedStateHandle);
  }
}
