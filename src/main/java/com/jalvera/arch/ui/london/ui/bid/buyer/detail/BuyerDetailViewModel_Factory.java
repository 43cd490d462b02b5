/*
 * Builds a BuyerDetailViewModel from four use cases. get() takes one value from each provider
 * field and hands the four to newInstance, which passes them to the constructor in a fixed order.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail;

import com.jalvera.arch.domain.london.buyer.detail.BidBuyerDetailUseCase;
import com.jalvera.arch.domain.london.buyer.select.BidBuyerSelectStepUseCase;
import com.jalvera.arch.domain.london.common.finalizationmessage.FinalizationMessageUseCase;
import com.jalvera.arch.domain.london.edr.LondonEdrUseCase;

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
public final class BuyerDetailViewModel_Factory implements Factory<BuyerDetailViewModel> {
  public Provider<BidBuyerDetailUseCase> detailUseCaseProvider;

  public Provider<BidBuyerSelectStepUseCase> selectStepUseCaseProvider;

  public Provider<FinalizationMessageUseCase> finalizationMessageUseCaseProvider;

  public Provider<LondonEdrUseCase> edrUseCaseProvider;

  @Override
  public BuyerDetailViewModel get() {
    // Every call asks each provider again, so whether the use cases are shared or fresh depends on
    // how those providers are scoped. Any provider field still null throws NullPointerException
    // here.
    return newInstance(detailUseCaseProvider.get(), selectStepUseCaseProvider.get(), finalizationMessageUseCaseProvider.get(), edrUseCaseProvider.get());
  }

  // A static wrapper builds the view model without a factory instance. Its parameter order must
  // match the BuyerDetailViewModel constructor.
  public static BuyerDetailViewModel newInstance(BidBuyerDetailUseCase detailUseCase,
      BidBuyerSelectStepUseCase selectStepUseCase,
      FinalizationMessageUseCase finalizationMessageUseCase, LondonEdrUseCase edrUseCase) {
    return new BuyerDetailViewModel(detailUseCase, selectStepUseCase, finalizationMessageUseCase, edrUseCase);
  }
}
