/*
 * Builds RequestPhoneCallEPViewModel instances for the dependency graph from seven providers: the
 * application, five use cases and the session manager. The constructor or the static create method
 * stores the providers, and nothing is resolved until get runs. Each get call pulls one value from
 * every provider and hands the values to newInstance, which calls the view model constructor
 * directly. Whether two view models share a dependency depends on how the supplied providers are
 * scoped, not on this class.
 */
package com.jalvera.arch.ui.projects.requestphonecall.vm;

import android.app.Application;

import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.domain.estateproject.ApproveSmsKeyUseCase;
import com.jalvera.arch.domain.estateproject.CreatePhoneCallUseCase;
import com.jalvera.arch.domain.estateproject.LetUsCallYouEdrUseCase;
import com.jalvera.arch.domain.estateproject.SendCodeAgainUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestPhoneCallEPViewModel_Factory implements Factory<RequestPhoneCallEPViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<CreatePhoneCallUseCase> createPhoneCallUseCaseProvider;

  public Provider<ApproveSmsKeyUseCase> approveSmsKeyUseCaseProvider;

  public Provider<SendCodeAgainUseCase> sendCodeAgainUseCaseProvider;

  public Provider<LetUsCallYouEdrUseCase> letUsCallYouEdrUseCaseProvider;

  public Provider<MyInfoUseCase> myInfoUseCaseProvider;

  public Provider<SessionManager> sessionManagerProvider;

  /**
   * Only stores the providers without calling them; the parameter order matches the view model
   * constructor, and newInstance relies on that order.
   */
  public RequestPhoneCallEPViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CreatePhoneCallUseCase> createPhoneCallUseCaseProvider,
      Provider<ApproveSmsKeyUseCase> approveSmsKeyUseCaseProvider,
      Provider<SendCodeAgainUseCase> sendCodeAgainUseCaseProvider,
      Provider<LetUsCallYouEdrUseCase> letUsCallYouEdrUseCaseProvider,
      Provider<MyInfoUseCase> myInfoUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.createPhoneCallUseCaseProvider = createPhoneCallUseCaseProvider;
    this.approveSmsKeyUseCaseProvider = approveSmsKeyUseCaseProvider;
    this.sendCodeAgainUseCaseProvider = sendCodeAgainUseCaseProvider;
    this.letUsCallYouEdrUseCaseProvider = letUsCallYouEdrUseCaseProvider;
    this.myInfoUseCaseProvider = myInfoUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Returns a new factory over the same seven providers, doing exactly what the constructor does
   * with no extra checks.
   */
  public static RequestPhoneCallEPViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<CreatePhoneCallUseCase> createPhoneCallUseCaseProvider,
      Provider<ApproveSmsKeyUseCase> approveSmsKeyUseCaseProvider,
      Provider<SendCodeAgainUseCase> sendCodeAgainUseCaseProvider,
      Provider<LetUsCallYouEdrUseCase> letUsCallYouEdrUseCaseProvider,
      Provider<MyInfoUseCase> myInfoUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new RequestPhoneCallEPViewModel_Factory(applicationProvider, createPhoneCallUseCaseProvider, approveSmsKeyUseCaseProvider, sendCodeAgainUseCaseProvider, letUsCallYouEdrUseCaseProvider, myInfoUseCaseProvider, sessionManagerProvider);
  }

  @Override
  public RequestPhoneCallEPViewModel get() {
    // Calls each provider once per invocation, in constructor-parameter order, so every get builds
    // a separate view model even when the providers return shared objects.
    return newInstance(applicationProvider.get(), createPhoneCallUseCaseProvider.get(), approveSmsKeyUseCaseProvider.get(), sendCodeAgainUseCaseProvider.get(), letUsCallYouEdrUseCaseProvider.get(), myInfoUseCaseProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Lets a caller that already holds resolved dependencies build the view model without providers;
   * the arguments go straight to the constructor in the same order.
   */
  public static RequestPhoneCallEPViewModel newInstance(Application application,
      CreatePhoneCallUseCase createPhoneCallUseCase, ApproveSmsKeyUseCase approveSmsKeyUseCase,
      SendCodeAgainUseCase sendCodeAgainUseCase, LetUsCallYouEdrUseCase letUsCallYouEdrUseCase,
      MyInfoUseCase myInfoUseCase, SessionManager sessionManager) {
    return new RequestPhoneCallEPViewModel(application, createPhoneCallUseCase, approveSmsKeyUseCase, sendCodeAgainUseCase, letUsCallYouEdrUseCase, myInfoUseCase, sessionManager);
  }
}
