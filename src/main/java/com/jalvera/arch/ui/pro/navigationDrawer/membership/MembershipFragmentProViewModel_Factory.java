/*
 * Creates MembershipFragmentProViewModel instances for Dagger. get() pulls a MyInfoUseCase from
 * myInfoUseCaseProvider on every call and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.membership;

import com.jalvera.arch.domain.user.MyInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MembershipFragmentProViewModel_Factory implements Factory<MembershipFragmentProViewModel> {
  public Provider<MyInfoUseCase> myInfoUseCaseProvider;

  @Override
  public MembershipFragmentProViewModel get() {
    // Each call builds a new ViewModel with a freshly requested use case; nothing is cached here.
    return newInstance(myInfoUseCaseProvider.get());
  }

  public static MembershipFragmentProViewModel newInstance(MyInfoUseCase myInfoUseCase) {
    return new MembershipFragmentProViewModel(myInfoUseCase);
  }
}
