/*
 * Builds AboutViewModel instances for Dagger: get() takes one Application and one
 * IsCorporateUseCase from the two provider fields and passes them to the static newInstance, which
 * calls the constructor directly.
 */
package com.jalvera.arch.ui.account.other.about;

import android.app.Application;

import com.jalvera.arch.domain.user.IsCorporateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  /**
   * Both provider fields are public and are not set in this class, so they must be assigned before
   * get() is called.
   */
  public Provider<Application> applicationProvider;

  public Provider<IsCorporateUseCase> isCorporateUseCaseProvider;

  @Override
  public AboutViewModel get() {
    return newInstance(applicationProvider.get(), isCorporateUseCaseProvider.get());
  }

  public static AboutViewModel newInstance(Application application,
      IsCorporateUseCase isCorporateUseCase) {
    return new AboutViewModel(application, isCorporateUseCase);
  }
}
