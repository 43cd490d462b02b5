/*
 * Builds a BuyNowDetailEdrHelper by taking a SendEdrLogUseCase from a provider and passing it to
 * the helper's constructor.
 */
package com.jalvera.london.ui.buynow.detail.edr;

import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;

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
public final class BuyNowDetailEdrHelper_Factory implements Factory<BuyNowDetailEdrHelper> {
  public Provider sendEdrLogUseCaseProvider;

  public static BuyNowDetailEdrHelper newInstance(SendEdrLogUseCase sendEdrLogUseCase) {
    return new BuyNowDetailEdrHelper(sendEdrLogUseCase);
  }

  @Override
  public BuyNowDetailEdrHelper get() {
    // Each call asks the provider again, so whether helpers share one use case depends on that
    // provider; a null provider field throws NullPointerException here.
    return newInstance((SendEdrLogUseCase) sendEdrLogUseCaseProvider.get());
  }
}
