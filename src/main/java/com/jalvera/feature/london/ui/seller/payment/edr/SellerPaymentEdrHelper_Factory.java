/*
 * Creates SellerPaymentEdrHelper objects for Dagger. get() reads the single
 * SendSellerPaymentEdrLogUseCase provider and hands the value to newInstance, which invokes the
 * constructor.
 */
package com.jalvera.feature.london.ui.seller.payment.edr;

import com.jalvera.domain.london.usecase.edr.SendSellerPaymentEdrLogUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerPaymentEdrHelper_Factory implements Factory<SellerPaymentEdrHelper> {
  /**
   * Public and null until assigned, so it must be set before get() runs.
   */
  public Provider<SendSellerPaymentEdrLogUseCase> sendSellerPaymentEdrLogUseCaseProvider;

  @Override
  public SellerPaymentEdrHelper get() {
    return newInstance(sendSellerPaymentEdrLogUseCaseProvider.get());
  }

  /**
   * Usable directly when a use case is already available, without going through a provider.
   */
  public static SellerPaymentEdrHelper newInstance(
      SendSellerPaymentEdrLogUseCase sendSellerPaymentEdrLogUseCase) {
    return new SellerPaymentEdrHelper(sendSellerPaymentEdrLogUseCase);
  }
}
