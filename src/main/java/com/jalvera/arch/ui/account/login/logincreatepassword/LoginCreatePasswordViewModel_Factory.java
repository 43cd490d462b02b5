/*
 * Builds LoginCreatePasswordViewModel instances for Dagger. get pulls one value from each of three
 * providers and passes them to newInstance, which calls the constructor.
 */
package com.jalvera.arch.ui.account.login.logincreatepassword;

import android.app.Application;

import com.jalvera.arch.domain.account.impl.SocialMediaSignInUseCase;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginCreatePasswordViewModel_Factory implements Factory<LoginCreatePasswordViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<SocialMediaSignInUseCase> socialMediaSignInUseCaseProvider;

  public Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  /**
   * Each call queries the providers afresh, in the order application, sign-in use case, feature
   * flag use case, and returns a new view model. Whether the dependencies themselves are new
   * depends on their providers.
   */
  @Override
  public LoginCreatePasswordViewModel get() {
    return newInstance(applicationProvider.get(), socialMediaSignInUseCaseProvider.get(), featureFlagUseCaseProvider.get());
  }

  /**
   * Static, so callers already holding the three dependencies can build the view model without any
   * provider fields.
   */
  public static LoginCreatePasswordViewModel newInstance(Application application,
      SocialMediaSignInUseCase socialMediaSignInUseCase, FeatureFlagUseCase featureFlagUseCase) {
    return new LoginCreatePasswordViewModel(application, socialMediaSignInUseCase, featureFlagUseCase);
  }
}
