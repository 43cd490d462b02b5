/*
 * Builds IdentityVerificationViewModel instances for the dependency graph. get() pulls one value
 * from each of three providers and hands them to the static newInstance, which calls the view
 * model constructor. The providers are stored once by the constructor and read again on every
 * get() call, so each call creates a new view model from whatever the providers yield at that
 * moment.
 */
package com.jalvera.arch.ui.digitalauthentication.identityverification;

import android.app.Application;

import com.jalvera.arch.domain.digitalauthentication.IdentityCardInformationUseCase;
import com.jalvera.arch.domain.digitalauthentication.VerifyIdentityCardWithNviUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdentityVerificationViewModel_Factory implements Factory<IdentityVerificationViewModel> {
  public Provider<IdentityCardInformationUseCase> identityCardInformationUseCaseProvider;

  public Provider<VerifyIdentityCardWithNviUseCase> verifyIdentityCardWithNviUseCaseProvider;

  public Provider<Application> applicationProvider;

  public IdentityVerificationViewModel_Factory(
      Provider<IdentityCardInformationUseCase> identityCardInformationUseCaseProvider,
      Provider<VerifyIdentityCardWithNviUseCase> verifyIdentityCardWithNviUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.identityCardInformationUseCaseProvider = identityCardInformationUseCaseProvider;
    this.verifyIdentityCardWithNviUseCaseProvider = verifyIdentityCardWithNviUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IdentityVerificationViewModel get() {
    // The providers are read in constructor order: card information use case, Nvi verification use
    // case, then Application. newInstance passes its arguments positionally to that constructor.
    return newInstance(identityCardInformationUseCaseProvider.get(), verifyIdentityCardWithNviUseCaseProvider.get(), applicationProvider.get());
  }

  /**
   * Callers that already hold the three dependencies can build the view model here without
   * providers. No checks are added, so null arguments reach the constructor unchanged.
   */
  public static IdentityVerificationViewModel newInstance(
      IdentityCardInformationUseCase identityCardInformationUseCase,
      VerifyIdentityCardWithNviUseCase verifyIdentityCardWithNviUseCase,
      Application application) {
    return new IdentityVerificationViewModel(identityCardInformationUseCase, verifyIdentityCardWithNviUseCase, application);
  }
}
