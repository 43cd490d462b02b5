/*
 * Builds MobileApprovementSmsValidationViewModel for Dagger from providers for
 * MyMobilePhoneVerifyCodeUseCase, MyMobilePhoneInitUseCase and SsnVerificationWithOperatorUseCase.
 * get() resolves the three providers on each call and passes them to newInstance, which constructs
 * the view model. The public provider fields are not set by any constructor here, so all three
 * must be assigned before get() is called.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement;

import com.jalvera.arch.domain.publishing.SsnVerificationWithOperatorUseCase;
import com.jalvera.arch.domain.supplementary.mobileapprovement.MyMobilePhoneInitUseCase;
import com.jalvera.arch.domain.supplementary.mobileapprovement.MyMobilePhoneVerifyCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileApprovementSmsValidationViewModel_Factory implements Factory<MobileApprovementSmsValidationViewModel> {
  public Provider<MyMobilePhoneVerifyCodeUseCase> myMobilePhoneVerifyCodeUseCaseProvider;

  public Provider<MyMobilePhoneInitUseCase> myMobilePhoneInitUseCaseProvider;

  public Provider<SsnVerificationWithOperatorUseCase> ssnVerificationWithOperatorUseCaseProvider;

  @Override
  public MobileApprovementSmsValidationViewModel get() {
    // Resolution order matches the constructor, verify-code then init then
    // SsnVerificationWithOperator; a null provider throws NullPointerException at its own get()
    // call.
    return newInstance(myMobilePhoneVerifyCodeUseCaseProvider.get(), myMobilePhoneInitUseCaseProvider.get(), ssnVerificationWithOperatorUseCaseProvider.get());
  }

  public static MobileApprovementSmsValidationViewModel newInstance(
      MyMobilePhoneVerifyCodeUseCase myMobilePhoneVerifyCodeUseCase,
      MyMobilePhoneInitUseCase myMobilePhoneInitUseCase,
      SsnVerificationWithOperatorUseCase ssnVerificationWithOperatorUseCase) {
    return new MobileApprovementSmsValidationViewModel(myMobilePhoneVerifyCodeUseCase, myMobilePhoneInitUseCase, ssnVerificationWithOperatorUseCase);
  }
}
