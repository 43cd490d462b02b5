/*
 * Builds MobileApprovementTwoFactorAuthViewModel instances from six use-case providers, covering
 * sending and verifying codes, removing and reverting sessions, login redirection and push-token
 * registration. The constructor stores the providers. get asks each one for a value and passes the
 * results to newInstance, which calls the view model constructor, so every get returns a new view
 * model.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement.twofactorauth;

import com.jalvera.arch.domain.supplementary.mobileapprovement.FireBaseRegisterPushTokenUseCase;
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthRemoveSessionUseCase;
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthRevertSessionUseCase;
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthSendCodeUseCase;
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthToLoginRedirectionUseCase;
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthVerifyCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileApprovementTwoFactorAuthViewModel_Factory implements Factory<MobileApprovementTwoFactorAuthViewModel> {
  /**
   * There is one provider per view model constructor argument; they are stored so values are
   * fetched on each get call rather than when the factory is built.
   */
  public final Provider<TwoFactorAuthSendCodeUseCase> sendCodeUseCaseProvider;

  public final Provider<TwoFactorAuthVerifyCodeUseCase> verifyCodeUseCaseProvider;

  public final Provider<TwoFactorAuthRemoveSessionUseCase> removeSessionUseCaseProvider;

  public final Provider<TwoFactorAuthRevertSessionUseCase> revertSessionUseCaseProvider;

  public final Provider<TwoFactorAuthToLoginRedirectionUseCase> loginRedirectionUseCaseProvider;

  public final Provider<FireBaseRegisterPushTokenUseCase> registerPushTokenUseCaseProvider;

  /**
   * The parameters follow the same order that newInstance takes their values.
   */
  public MobileApprovementTwoFactorAuthViewModel_Factory(
      Provider<TwoFactorAuthSendCodeUseCase> sendCodeUseCaseProvider,
      Provider<TwoFactorAuthVerifyCodeUseCase> verifyCodeUseCaseProvider,
      Provider<TwoFactorAuthRemoveSessionUseCase> removeSessionUseCaseProvider,
      Provider<TwoFactorAuthRevertSessionUseCase> revertSessionUseCaseProvider,
      Provider<TwoFactorAuthToLoginRedirectionUseCase> loginRedirectionUseCaseProvider,
      Provider<FireBaseRegisterPushTokenUseCase> registerPushTokenUseCaseProvider) {
    this.sendCodeUseCaseProvider = sendCodeUseCaseProvider;
    this.verifyCodeUseCaseProvider = verifyCodeUseCaseProvider;
    this.removeSessionUseCaseProvider = removeSessionUseCaseProvider;
    this.revertSessionUseCaseProvider = revertSessionUseCaseProvider;
    this.loginRedirectionUseCaseProvider = loginRedirectionUseCaseProvider;
    this.registerPushTokenUseCaseProvider = registerPushTokenUseCaseProvider;
  }

  @Override
  public MobileApprovementTwoFactorAuthViewModel get() {
    // Each provider is called once per get, from sendCodeUseCaseProvider through
    // registerPushTokenUseCaseProvider; if one throws, later providers are not called and no view
    // model is built.
    return newInstance(sendCodeUseCaseProvider.get(), verifyCodeUseCaseProvider.get(), removeSessionUseCaseProvider.get(), revertSessionUseCaseProvider.get(), loginRedirectionUseCaseProvider.get(), registerPushTokenUseCaseProvider.get());
  }

  /**
   * Static, so code that already holds the six use cases can construct the view model directly;
   * the argument order matches the view model constructor.
   */
  public static MobileApprovementTwoFactorAuthViewModel newInstance(
      TwoFactorAuthSendCodeUseCase sendCodeUseCase,
      TwoFactorAuthVerifyCodeUseCase verifyCodeUseCase,
      TwoFactorAuthRemoveSessionUseCase removeSessionUseCase,
      TwoFactorAuthRevertSessionUseCase revertSessionUseCase,
      TwoFactorAuthToLoginRedirectionUseCase loginRedirectionUseCase,
      FireBaseRegisterPushTokenUseCase registerPushTokenUseCase) {
    return new MobileApprovementTwoFactorAuthViewModel(sendCodeUseCase, verifyCodeUseCase, removeSessionUseCase, revertSessionUseCase, loginRedirectionUseCase, registerPushTokenUseCase);
  }
}
