/*
 * Builds a SellerPaymentEdrHelper for the Dagger graph. Each get call asks the provider for a
 * SendEdrLogUseCase and passes it to a new helper.
 */
package com.jalvera.london.ui.seller.payment.edr;

import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerPaymentEdrHelper_Factory implements Factory<SellerPaymentEdrHelper> {
  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  @Override
  public SellerPaymentEdrHelper get() {
    return newInstance(sendEdrLogUseCaseProvider.get());
  }

  /**
   * Takes the use case directly, so a caller that already holds one can build the helper without a
   * provider.
   */
  public static SellerPaymentEdrHelper newInstance(SendEdrLogUseCase sendEdrLogUseCase) {
    return new SellerPaymentEdrHelper(sendEdrLogUseCase);
  }
}
