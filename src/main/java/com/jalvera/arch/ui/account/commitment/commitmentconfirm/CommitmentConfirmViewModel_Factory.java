/*
 * Builds CommitmentConfirmViewModel instances for Dagger. get reads one value from each of five
 * providers, among them a SessionManager, and passes them in constructor order to newInstance,
 * which calls the constructor directly. The providers are public, non-final fields that nothing
 * here assigns, so they must be set before get is used.
 */
package com.jalvera.arch.ui.account.commitment.commitmentconfirm;

import android.app.Application;

import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.domain.user.CommitmentEdrUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;
import com.jalvera.arch.domain.user.UserCommitmentUseCase;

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
    "KotlinInternalInJava"
})
public final class CommitmentConfirmViewModel_Factory implements Factory<CommitmentConfirmViewModel> {
  // Read on every get call, so the scope of each provider decides whether the instances are
  // shared.
  public Provider<Application> applicationProvider;

  public Provider<UserCommitmentUseCase> userCommitmentUseCaseProvider;

  public Provider<CommitmentEdrUseCase> commitmentEdrUseCaseProvider;

  public Provider<MyInfoUseCase> myInfoUseCaseProvider;

  public Provider<SessionManager> sessionManagerProvider;

  @Override
  public CommitmentConfirmViewModel get() {
    // The argument order must match newInstance, which in turn matches the view model constructor.
    return newInstance(applicationProvider.get(), userCommitmentUseCaseProvider.get(), commitmentEdrUseCaseProvider.get(), myInfoUseCaseProvider.get(), sessionManagerProvider.get());
  }

  // Static path that needs no providers; it passes its arguments straight to the constructor.
  public static CommitmentConfirmViewModel newInstance(Application application,
      UserCommitmentUseCase userCommitmentUseCase, CommitmentEdrUseCase commitmentEdrUseCase,
      MyInfoUseCase myInfoUseCase, SessionManager sessionManager) {
    return new CommitmentConfirmViewModel(application, userCommitmentUseCase, commitmentEdrUseCase, myInfoUseCase, sessionManager);
  }
}
