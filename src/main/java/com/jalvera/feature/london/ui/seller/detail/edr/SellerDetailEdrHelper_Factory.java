/*
 * Creates SellerDetailEdrHelper objects for Dagger. get() takes one SendSellerDetailEdrLogUseCase
 * from its provider and passes it to newInstance, which calls the constructor.
 */
package com.jalvera.feature.london.ui.seller.detail.edr;

import com.jalvera.domain.london.usecase.edr.SendSellerDetailEdrLogUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerDetailEdrHelper_Factory implements Factory<SellerDetailEdrHelper> {
  /**
   * Public and null until assigned, so it must be set before get() runs.
   */
  public Provider<SendSellerDetailEdrLogUseCase> sendSellerDetailEdrLogUseCaseProvider;

  @Override
  public SellerDetailEdrHelper get() {
    return newInstance(sendSellerDetailEdrLogUseCaseProvider.get());
  }

  /**
   * Can be called without a provider when the use case is already at hand.
   */
  public static SellerDetailEdrHelper newInstance(
      SendSellerDetailEdrLogUseCase sendSellerDetailEdrLogUseCase) {
    return new SellerDetailEdrHelper(sendSellerDetailEdrLogUseCase);
  }
}
