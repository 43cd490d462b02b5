/*
 * Builds SealedAuctionEdrHelper from a single provided SendLondonSearchEdrLogUseCase. get() reads
 * the provider and passes the value to newInstance, which calls the constructor.
 */
package com.jalvera.feature.london.ui.sealed.detail.edr;

import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SealedAuctionEdrHelper_Factory implements Factory<SealedAuctionEdrHelper> {
  // This field is public and this class never assigns it, so it must be set before get() runs. If
  // it is null, get() throws NullPointerException.
  public Provider<SendLondonSearchEdrLogUseCase> sendSearchEdrLogUseCaseProvider;

  @Override
  public SealedAuctionEdrHelper get() {
    return newInstance(sendSearchEdrLogUseCaseProvider.get());
  }

  // Can be called directly with a ready use case, bypassing the provider.
  public static SealedAuctionEdrHelper newInstance(
      SendLondonSearchEdrLogUseCase sendSearchEdrLogUseCase) {
    return new SealedAuctionEdrHelper(sendSearchEdrLogUseCase);
  }
}
