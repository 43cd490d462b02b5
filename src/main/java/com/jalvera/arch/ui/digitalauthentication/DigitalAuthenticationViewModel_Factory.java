/*
 * Builds DigitalAuthenticationViewModel instances from five providers: one for the Application and
 * one for each of four use cases. get pulls one value from each provider and passes them, in
 * constructor order, to newInstance, which calls the constructor. newInstance can also be called
 * directly with ready values. The provider fields are public and never set by this class, so each
 * must be assigned before get is called, or get throws a NullPointerException.
 */
package com.jalvera.arch.ui.digitalauthentication;

import android.app.Application;

import com.jalvera.arch.domain.digitalauthentication.DigitalAuthenticationEdrUseCase;
import com.jalvera.arch.domain.digitalauthentication.FinalizeTransactionUseCase;
import com.jalvera.arch.domain.digitalauthentication.PreviousStateUseCase;
import com.jalvera.arch.domain.supplementary.mobileapprovement.LoginRedirectionToLogoutUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DigitalAuthenticationViewModel_Factory implements Factory<DigitalAuthenticationViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<PreviousStateUseCase> previousStateUseCaseProvider;

  public Provider<FinalizeTransactionUseCase> finalizeTransactionUseCaseProvider;

  public Provider<LoginRedirectionToLogoutUseCase> loginRedirectionToLogoutUseCaseProvider;

  public Provider<DigitalAuthenticationEdrUseCase> digitalAuthenticationEdrUseCaseProvider;

  @Override
  public DigitalAuthenticationViewModel get() {
    // Every call asks each provider again, so whether use cases are shared between view models
    // depends on how those providers are scoped.
    return newInstance(applicationProvider.get(), previousStateUseCaseProvider.get(), finalizeTransactionUseCaseProvider.get(), loginRedirectionToLogoutUseCaseProvider.get(), digitalAuthenticationEdrUseCaseProvider.get());
  }

  public static DigitalAuthenticationViewModel newInstance(Application application,
      PreviousStateUseCase previousStateUseCase, FinalizeTransactionUseCase finalizeTransactionUseCase,
      LoginRedirectionToLogoutUseCase loginRedirectionToLogoutUseCase,
      DigitalAuthenticationEdrUseCase digitalAuthenticationEdrUseCase) {
    return new DigitalAuthenticationViewModel(application, previousStateUseCase, finalizeTransactionUseCase, loginRedirectionToLogoutUseCase, digitalAuthenticationEdrUseCase);
  }
}
