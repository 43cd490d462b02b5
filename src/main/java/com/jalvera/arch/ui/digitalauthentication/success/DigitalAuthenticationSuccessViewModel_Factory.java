/*
 * Dagger factory for DigitalAuthenticationSuccessViewModel. get() takes a login-redirection use
 * case and the Application from its two providers, casts the raw results, and hands them to
 * newInstance(), which calls the constructor with them in that order.
 */
package com.jalvera.arch.ui.digitalauthentication.success;

import android.app.Application;

import com.jalvera.arch.domain.supplementary.mobileapprovement.LoginRedirectionToLoginUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DigitalAuthenticationSuccessViewModel_Factory implements Factory<DigitalAuthenticationSuccessViewModel> {
  public Provider loginRedirectionToLoginUseCaseProvider;

  public Provider applicationProvider;

  @Override
  public DigitalAuthenticationSuccessViewModel get() {
    // Both providers are queried on every get(), so each call builds a new ViewModel from fresh
    // provider results; a wrongly typed result throws ClassCastException.
    return newInstance((LoginRedirectionToLoginUseCase) loginRedirectionToLoginUseCaseProvider.get(),
        (Application) applicationProvider.get());
  }

  public static DigitalAuthenticationSuccessViewModel newInstance(
      LoginRedirectionToLoginUseCase loginRedirectionToLoginUseCase, Application application) {
    return new DigitalAuthenticationSuccessViewModel(loginRedirectionToLoginUseCase, application);
  }
}
