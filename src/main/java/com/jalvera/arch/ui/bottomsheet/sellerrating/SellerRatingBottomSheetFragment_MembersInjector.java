/*
 * Fills the sendEdrLog field of a SellerRatingBottomSheetFragment with a SendEdrLogUseCase taken
 * from a provider.
 */
package com.jalvera.arch.ui.bottomsheet.sellerrating;

import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SellerRatingBottomSheetFragment_MembersInjector implements MembersInjector<SellerRatingBottomSheetFragment> {
  private final Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  public SellerRatingBottomSheetFragment_MembersInjector(
      Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider) {
    this.sendEdrLogUseCaseProvider = sendEdrLogUseCaseProvider;
  }

  @Override
  public void injectMembers(SellerRatingBottomSheetFragment instance) {
    // Asks the provider for a value on every call, so whether fragments share one use case depends
    // on how the provider is bound.
    injectSendEdrLog(instance, sendEdrLogUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so the same assignment can be made without a provider; the field
   * must be visible from this package.
   */
  public static void injectSendEdrLog(SellerRatingBottomSheetFragment instance,
      SendEdrLogUseCase sendEdrLog) {
    instance.sendEdrLog = sendEdrLog;
  }
}
