/*
 * Builds CommonBottomSheetViewModel instances. get pulls one Application and one
 * UserNameViewUseCase from the two provider fields and passes them to newInstance, which calls the
 * constructor directly.
 */
package com.jalvera.arch.ui.bottomsheet.common;

import android.app.Application;

import com.jalvera.arch.domain.account.UserNameViewUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonBottomSheetViewModel_Factory implements Factory<CommonBottomSheetViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<UserNameViewUseCase> userNameViewUseCaseProvider;

  @Override
  public CommonBottomSheetViewModel get() {
    return newInstance(applicationProvider.get(), userNameViewUseCaseProvider.get());
  }

  /**
   * Static, so a caller that already holds both arguments can build the ViewModel without a
   * factory instance; the argument order follows the constructor.
   */
  public static CommonBottomSheetViewModel newInstance(Application application,
      UserNameViewUseCase userNameViewUseCase) {
    return new CommonBottomSheetViewModel(application, userNameViewUseCase);
  }
}
