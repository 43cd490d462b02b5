/*
 * Creates LoginRegisterRootViewModel instances for Dagger. The constructor, or create, stores
 * eight providers; get draws one value from each, and newInstance passes them to the view model
 * constructor in a fixed order, with the Application last. Because providers are held rather than
 * values, each get call may receive fresh or shared dependencies, depending on how those providers
 * are scoped.
 */
package com.jalvera.arch.ui.account.login;

import android.app.Application;

import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase;
import com.jalvera.arch.domain.account.impl.LogoutUseCase;
import com.jalvera.arch.domain.account.impl.RegisterFcmTokenUseCase;
import com.jalvera.arch.domain.account.impl.TraceRegisterFunnelEdrUseCase;
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthSendCodeUseCase;
import com.jalvera.arch.domain.user.MarketingToolUserInfoUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;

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
public final class LoginRegisterRootViewModel_Factory implements Factory<LoginRegisterRootViewModel> {
  // Keep these fields in the same order as the parameters of the constructor, create, get and
  // newInstance, so a new dependency can be added in one matching position throughout.
  public Provider<TwoFactorAuthSendCodeUseCase> twoFactorAuthSendCodeUseCaseProvider;

  public Provider<RegisterFcmTokenUseCase> registerFcmTokenUseCaseProvider;

  public Provider<MyInfoUseCase> myInfoUseCaseProvider;

  public Provider<LoginFunnelEdrUseCase> loginFunnelEdrUseCaseProvider;

  public Provider<TraceRegisterFunnelEdrUseCase> traceRegisterFunnelEdrUseCaseProvider;

  public Provider<MarketingToolUserInfoUseCase> marketingToolUserInfoUseCaseProvider;

  public Provider<LogoutUseCase> logoutUseCaseProvider;

  public Provider<Application> applicationProvider;

  // Only stores the providers and never calls them, so building the factory creates none of the
  // dependencies.
  public LoginRegisterRootViewModel_Factory(
      Provider<TwoFactorAuthSendCodeUseCase> twoFactorAuthSendCodeUseCaseProvider,
      Provider<RegisterFcmTokenUseCase> registerFcmTokenUseCaseProvider,
      Provider<MyInfoUseCase> myInfoUseCaseProvider,
      Provider<LoginFunnelEdrUseCase> loginFunnelEdrUseCaseProvider,
      Provider<TraceRegisterFunnelEdrUseCase> traceRegisterFunnelEdrUseCaseProvider,
      Provider<MarketingToolUserInfoUseCase> marketingToolUserInfoUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<Application> applicationProvider) {
    this.twoFactorAuthSendCodeUseCaseProvider = twoFactorAuthSendCodeUseCaseProvider;
    this.registerFcmTokenUseCaseProvider = registerFcmTokenUseCaseProvider;
    this.myInfoUseCaseProvider = myInfoUseCaseProvider;
    this.loginFunnelEdrUseCaseProvider = loginFunnelEdrUseCaseProvider;
    this.traceRegisterFunnelEdrUseCaseProvider = traceRegisterFunnelEdrUseCaseProvider;
    this.marketingToolUserInfoUseCaseProvider = marketingToolUserInfoUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  // Adds nothing beyond the constructor: a null provider is not rejected here, and only fails when
  // get dereferences it.
  public static LoginRegisterRootViewModel_Factory create(
      Provider<TwoFactorAuthSendCodeUseCase> twoFactorAuthSendCodeUseCaseProvider,
      Provider<RegisterFcmTokenUseCase> registerFcmTokenUseCaseProvider,
      Provider<MyInfoUseCase> myInfoUseCaseProvider,
      Provider<LoginFunnelEdrUseCase> loginFunnelEdrUseCaseProvider,
      Provider<TraceRegisterFunnelEdrUseCase> traceRegisterFunnelEdrUseCaseProvider,
      Provider<MarketingToolUserInfoUseCase> marketingToolUserInfoUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<Application> applicationProvider) {
    return new LoginRegisterRootViewModel_Factory(twoFactorAuthSendCodeUseCaseProvider, registerFcmTokenUseCaseProvider, myInfoUseCaseProvider, loginFunnelEdrUseCaseProvider, traceRegisterFunnelEdrUseCaseProvider, marketingToolUserInfoUseCaseProvider, logoutUseCaseProvider, applicationProvider);
  }

  @Override
  public LoginRegisterRootViewModel get() {
    // Providers are called left to right, starting with two-factor auth and ending with the
    // application; if one throws, no view model is built and the values already fetched are
    // dropped.
    return newInstance(twoFactorAuthSendCodeUseCaseProvider.get(), registerFcmTokenUseCaseProvider.get(), myInfoUseCaseProvider.get(), loginFunnelEdrUseCaseProvider.get(), traceRegisterFunnelEdrUseCaseProvider.get(), marketingToolUserInfoUseCaseProvider.get(), logoutUseCaseProvider.get(), applicationProvider.get());
  }

  // Being public and static, it can build the view model without any providers, for example in
  // tests. Note that the Application goes last here, whereas FrameAgreementViewModel_Factory takes
  // it first.
  public static LoginRegisterRootViewModel newInstance(
      TwoFactorAuthSendCodeUseCase twoFactorAuthSendCodeUseCase,
      RegisterFcmTokenUseCase registerFcmTokenUseCase, MyInfoUseCase myInfoUseCase,
      LoginFunnelEdrUseCase loginFunnelEdrUseCase,
      TraceRegisterFunnelEdrUseCase traceRegisterFunnelEdrUseCase,
      MarketingToolUserInfoUseCase marketingToolUserInfoUseCase, LogoutUseCase logoutUseCase,
      Application application) {
    return new LoginRegisterRootViewModel(twoFactorAuthSendCodeUseCase, registerFcmTokenUseCase, myInfoUseCase, loginFunnelEdrUseCase, traceRegisterFunnelEdrUseCase, marketingToolUserInfoUseCase, logoutUseCase, application);
  }
}
