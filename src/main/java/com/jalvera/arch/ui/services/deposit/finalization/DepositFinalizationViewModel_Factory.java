/*
 * Builds DepositFinalizationViewModel instances for Dagger from five providers, one for each use
 * case the constructor needs. get() asks every provider for its value at call time, in constructor
 * parameter order, and passes the results to newInstance. newInstance only calls the constructor,
 * so it can also be used directly when the use cases are already at hand.
 */
package com.jalvera.arch.ui.services.deposit.finalization;

import com.jalvera.arch.domain.services.deposit.DepositCompleteDepositBySellerUseCase;
import com.jalvera.arch.domain.services.deposit.DepositCompleteProcessWithReasonByBuyerUseCase;
import com.jalvera.arch.domain.services.deposit.DepositFunnelUseCase;
import com.jalvera.arch.domain.services.deposit.DepositRejectBySellerWithReasonUseCase;
import com.jalvera.arch.domain.services.deposit.DepositSaveRejectedReasonByBuyerUseCase;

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
public final class DepositFinalizationViewModel_Factory implements Factory<DepositFinalizationViewModel> {
  // Providers are stored instead of values, so the dependencies are resolved on each get() call
  // rather than when this factory is built.
  public Provider<DepositCompleteDepositBySellerUseCase> completeDepositBySellerUseCaseProvider;

  public Provider<DepositRejectBySellerWithReasonUseCase> rejectBySellerUseCaseProvider;

  public Provider<DepositSaveRejectedReasonByBuyerUseCase> saveRejectedReasonUseCaseProvider;

  public Provider<DepositCompleteProcessWithReasonByBuyerUseCase> completeProcessWithReasonUseCaseProvider;

  public Provider<DepositFunnelUseCase> funnelUseCaseProvider;

  // Only stores the providers; none of them is queried until get() runs.
  public DepositFinalizationViewModel_Factory(
      Provider<DepositCompleteDepositBySellerUseCase> completeDepositBySellerUseCaseProvider,
      Provider<DepositRejectBySellerWithReasonUseCase> rejectBySellerUseCaseProvider,
      Provider<DepositSaveRejectedReasonByBuyerUseCase> saveRejectedReasonUseCaseProvider,
      Provider<DepositCompleteProcessWithReasonByBuyerUseCase> completeProcessWithReasonUseCaseProvider,
      Provider<DepositFunnelUseCase> funnelUseCaseProvider) {
    this.completeDepositBySellerUseCaseProvider = completeDepositBySellerUseCaseProvider;
    this.rejectBySellerUseCaseProvider = rejectBySellerUseCaseProvider;
    this.saveRejectedReasonUseCaseProvider = saveRejectedReasonUseCaseProvider;
    this.completeProcessWithReasonUseCaseProvider = completeProcessWithReasonUseCaseProvider;
    this.funnelUseCaseProvider = funnelUseCaseProvider;
  }

  @Override
  public DepositFinalizationViewModel get() {
    // Each call builds a new view model. The argument order mirrors the constructor, and because
    // every parameter has a distinct type, a swap would not compile.
    return newInstance(completeDepositBySellerUseCaseProvider.get(), rejectBySellerUseCaseProvider.get(), saveRejectedReasonUseCaseProvider.get(), completeProcessWithReasonUseCaseProvider.get(), funnelUseCaseProvider.get());
  }

  // Static, so callers can build the view model without creating a factory instance.
  public static DepositFinalizationViewModel newInstance(
      DepositCompleteDepositBySellerUseCase completeDepositBySellerUseCase,
      DepositRejectBySellerWithReasonUseCase rejectBySellerUseCase,
      DepositSaveRejectedReasonByBuyerUseCase saveRejectedReasonUseCase,
      DepositCompleteProcessWithReasonByBuyerUseCase completeProcessWithReasonUseCase,
      DepositFunnelUseCase funnelUseCase) {
    return new DepositFinalizationViewModel(completeDepositBySellerUseCase, rejectBySellerUseCase, saveRejectedReasonUseCase, completeProcessWithReasonUseCase, funnelUseCase);
  }
}
