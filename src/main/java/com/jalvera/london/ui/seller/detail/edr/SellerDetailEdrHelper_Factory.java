/*
 * Builds SellerDetailEdrHelper instances from a SendEdrLogUseCase provider. The provider can be
 * set on the public field, passed to the constructor, or passed through create(). get() then takes
 * one use case and calls the constructor through newInstance.
 */
package com.jalvera.london.ui.seller.detail.edr;

import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;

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
   * Public and read in get() without a null check, so it must be non-null by the time get() is
   * called.
   */
  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  /**
   * Leaves sendEdrLogUseCaseProvider null. The field must be assigned afterwards or get() throws a
   * NullPointerException.
   */
  public SellerDetailEdrHelper_Factory() {
  }

  public SellerDetailEdrHelper_Factory(Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider) {
    this.sendEdrLogUseCaseProvider = sendEdrLogUseCaseProvider;
  }

  /**
   * Equivalent to calling the one-argument constructor. It returns a new factory on every call
   * rather than a shared one.
   */
  public static SellerDetailEdrHelper_Factory create(
      Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider) {
    return new SellerDetailEdrHelper_Factory(sendEdrLogUseCaseProvider);
  }

  @Override
  public SellerDetailEdrHelper get() {
    // Fetches a use case from the provider on every call, so each helper gets whatever the
    // provider yields at that moment.
    return newInstance(sendEdrLogUseCaseProvider.get());
  }

  public static SellerDetailEdrHelper newInstance(SendEdrLogUseCase sendEdrLogUseCase) {
    return new SellerDetailEdrHelper(sendEdrLogUseCase);
  }
}
