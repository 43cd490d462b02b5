/*
 * Creates MyAccountForgetPasswordNewViewModel from two use cases. get() reads one value from each
 * provider field and forwards them to the static newInstance, which calls the constructor.
 */
package com.jalvera.arch.ui.account.forgetpassword;

import com.jalvera.arch.domain.forgetpassword.GetUserStateAndDataUseCase;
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
public final class MyAccountForgetPasswordNewViewModel_Factory implements Factory<MyAccountForgetPasswordNewViewModel> {
  public Provider<GetUserStateAndDataUseCase> getUserStateAndDataUseCaseProvider;

  public Provider<MyInfoUseCase> myInfoUseCaseProvider;

  @Override
  public MyAccountForgetPasswordNewViewModel get() {
    // Both providers are asked again on each call, so any sharing between ViewModels depends on
    // the providers' own scoping.
    return newInstance(getUserStateAndDataUseCaseProvider.get(), myInfoUseCaseProvider.get());
  }

  // The parameter order matches the constructor: getUserStateAndDataUseCase first, then
  // myInfoUseCase.
  public static MyAccountForgetPasswordNewViewModel newInstance(
      GetUserStateAndDataUseCase getUserStateAndDataUseCase, MyInfoUseCase myInfoUseCase) {
    return new MyAccountForgetPasswordNewViewModel(getUserStateAndDataUseCase, myInfoUseCase);
  }
}
