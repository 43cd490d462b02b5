/*
 * Builds SealedAuctionEdrHelper instances. get() takes one SendEdrLogUseCase from the provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.jalvera.london.ui.sealed.detail.edr;

import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SealedAuctionEdrHelper_Factory implements Factory<SealedAuctionEdrHelper> {
  /**
   * Read in get() without a null check, so it must be assigned before get() runs.
   */
  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  @Override
  public SealedAuctionEdrHelper get() {
    return newInstance(sendEdrLogUseCaseProvider.get());
  }

  /**
   * Lets callers build the helper directly from a use case they already hold, without a provider.
   */
  public static SealedAuctionEdrHelper newInstance(SendEdrLogUseCase sendEdrLogUseCase) {
    return new SealedAuctionEdrHelper(sendEdrLogUseCase);
  }
}
