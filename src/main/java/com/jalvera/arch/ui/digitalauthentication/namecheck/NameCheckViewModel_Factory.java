/*
 * Builds NameCheckViewModel instances. get() reads the Application and the username verification
 * use case from the two providers stored by the constructor, then passes them to newInstance,
 * which calls the view model constructor. Each call creates a new view model.
 */
package com.jalvera.arch.ui.digitalauthentication.namecheck;

import android.app.Application;

import com.jalvera.arch.domain.digitalauthentication.VerifyUsernameUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NameCheckViewModel_Factory implements Factory<NameCheckViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<VerifyUsernameUseCase> verifyUsernameUseCaseProvider;

  public NameCheckViewModel_Factory(Provider<Application> applicationProvider,
      Provider<VerifyUsernameUseCase> verifyUsernameUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.verifyUsernameUseCaseProvider = verifyUsernameUseCaseProvider;
  }

  @Override
  public NameCheckViewModel get() {
    // Application comes first because newInstance forwards its arguments positionally in the
    // constructor's parameter order.
    return newInstance(applicationProvider.get(), verifyUsernameUseCaseProvider.get());
  }

  public static NameCheckViewModel newInstance(Application application,
      VerifyUsernameUseCase verifyUsernameUseCase) {
    return new NameCheckViewModel(application, verifyUsernameUseCase);
  }
}
