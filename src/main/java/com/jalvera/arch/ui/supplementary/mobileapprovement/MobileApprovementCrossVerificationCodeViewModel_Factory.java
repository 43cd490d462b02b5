/*
 * Builds MobileApprovementCrossVerificationCodeViewModel for Dagger from three providers, for
 * TwoFactorAuthMobileCodeUseCase, TwoFactorAuthEmailCodeUseCase and VerifyVerificationCodeUseCase.
 * get() resolves each provider and hands the results to newInstance, which calls the constructor
 * directly. No constructor here assigns the public provider fields, so whoever creates this
 * factory must set all three before calling get().
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement;

import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthEmailCodeUseCase;
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthMobileCodeUseCase;
import com.jalvera.arch.domain.supplementary.mobileapprovement.VerifyVerificationCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileApprovementCrossVerificationCodeViewModel_Factory implements Factory<MobileApprovementCrossVerificationCodeViewModel> {
  public Provider<TwoFactorAuthMobileCodeUseCase> mobileCodeUseCaseProvider;

  public Provider<TwoFactorAuthEmailCodeUseCase> emailCodeUseCaseProvider;

  public Provider<VerifyVerificationCodeUseCase> verifyVerificationCodeUseCaseProvider;

  @Override
  public MobileApprovementCrossVerificationCodeViewModel get() {
    // Resolution order is mobile, then email, then verify, matching the constructor; a null
    // provider field throws NullPointerException at its own get() call.
    return newInstance(mobileCodeUseCaseProvider.get(), emailCodeUseCaseProvider.get(), verifyVerificationCodeUseCaseProvider.get());
  }

  public static MobileApprovementCrossVerificationCodeViewModel newInstance(
      TwoFactorAuthMobileCodeUseCase mobileCodeUseCase,
      TwoFactorAuthEmailCodeUseCase emailCodeUseCase,
      VerifyVerificationCodeUseCase verifyVerificationCodeUseCase) {
    return new MobileApprovementCrossVerificationCodeViewModel(mobileCodeUseCase, emailCodeUseCase, verifyVerificationCodeUseCase);
  }
}
