/*
 * Builds DepositDetailViewModel for Dagger. get() asks each of the nine providers for an instance
 * and hands them to newInstance, which calls the constructor. The providers are queried again on
 * every get() call, so each new view model receives whatever they return at that time.
 */
package com.jalvera.arch.ui.services.deposit.depositDetail;

import com.jalvera.arch.domain.services.deposit.DepositCompleteProcessByBuyerUseCase;
import com.jalvera.arch.domain.services.deposit.DepositCompleteProcessBySellerUseCase;
import com.jalvera.arch.domain.services.deposit.DepositConfirmBySellerUseCase;
import com.jalvera.arch.domain.services.deposit.DepositDetailUseCase;
import com.jalvera.arch.domain.services.deposit.DepositEvaluateOptionsForBuyerUseCase;
import com.jalvera.arch.domain.services.deposit.DepositFunnelUseCase;
import com.jalvera.arch.domain.services.deposit.DepositNotificationUseCase;
import com.jalvera.arch.domain.services.deposit.DepositRejectBySellerUseCase;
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
    "KotlinInternalInJava"
})
public final class DepositDetailViewModel_Factory implements Factory<DepositDetailViewModel> {
  // All nine providers must be assigned before get() is called. A null provider throws
  // NullPointerException at its get() call.
  public Provider<DepositDetailUseCase> detailUseCaseProvider;

  public Provider<DepositConfirmBySellerUseCase> confirmUseCaseProvider;

  public Provider<DepositRejectBySellerUseCase> rejectUseCaseProvider;

  public Provider<DepositCompleteProcessBySellerUseCase> sellerCompleteUseCaseProvider;

  public Provider<DepositEvaluateOptionsForBuyerUseCase> evaluateOptionsUseCaseProvider;

  public Provider<DepositCompleteProcessByBuyerUseCase> buyerCompleteUseCaseProvider;

  public Provider<DepositNotificationUseCase> notificationUseCaseProvider;

  public Provider<DepositUserMessageUseCase> userMessageUseCaseProvider;

  public Provider<DepositFunnelUseCase> funnelUseCaseProvider;

  @Override
  public DepositDetailViewModel get() {
    // Argument order follows the constructor, with userMessageUseCase before funnelUseCase, not
    // the order the view model assigns its fields.
    return newInstance(detailUseCaseProvider.get(), confirmUseCaseProvider.get(), rejectUseCaseProvider.get(), sellerCompleteUseCaseProvider.get(), evaluateOptionsUseCaseProvider.get(), buyerCompleteUseCaseProvider.get(), notificationUseCaseProvider.get(), userMessageUseCaseProvider.get(), funnelUseCaseProvider.get());
  }

  // Builds the view model from ready instances with no providers involved. The parameter order has
  // to stay identical to the constructor's, since the call below passes them through positionally.
  public static DepositDetailViewModel newInstance(DepositDetailUseCase detailUseCase,
      DepositConfirmBySellerUseCase confirmUseCase, DepositRejectBySellerUseCase rejectUseCase,
      DepositCompleteProcessBySellerUseCase sellerCompleteUseCase,
      DepositEvaluateOptionsForBuyerUseCase evaluateOptionsUseCase,
      DepositCompleteProcessByBuyerUseCase buyerCompleteUseCase,
      DepositNotificationUseCase notificationUseCase, DepositUserMessageUseCase userMessageUseCase,
      DepositFunnelUseCase funnelUseCase) {
    return new DepositDetailViewModel(detailUseCase, confirmUseCase, rejectUseCase, sellerCompleteUseCase, evaluateOptionsUseCase, buyerCompleteUseCase, notificationUseCase, userMessageUseCase, funnelUseCase);
  }
}
