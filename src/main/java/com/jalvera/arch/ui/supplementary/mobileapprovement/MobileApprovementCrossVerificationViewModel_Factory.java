/*
 * Supplies MobileApprovementCrossVerificationViewModel to Dagger from a MyInfoUseCase provider and
 * a KvkkInfoUseCase provider. The providers can be passed to the two-argument constructor or to
 * the static create(), which only wraps that constructor. get() resolves both providers on every
 * call and hands the results to newInstance, which constructs the view model.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement;

import com.jalvera.arch.domain.services.KvkkInfoUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileApprovementCrossVerificationViewModel_Factory implements Factory<MobileApprovementCrossVerificationViewModel> {
  public Provider<MyInfoUseCase> myInfoUseCaseProvider;

  public Provider<KvkkInfoUseCase> kvkkInfoUseCaseProvider;

  /**
   * Leaves both provider fields null, so get() throws NullPointerException unless both fields are
   * assigned first.
   */
  public MobileApprovementCrossVerificationViewModel_Factory() {
  }

  public MobileApprovementCrossVerificationViewModel_Factory(
      Provider<MyInfoUseCase> myInfoUseCaseProvider,
      Provider<KvkkInfoUseCase> kvkkInfoUseCaseProvider) {
    this.myInfoUseCaseProvider = myInfoUseCaseProvider;
    this.kvkkInfoUseCaseProvider = kvkkInfoUseCaseProvider;
  }

  /**
   * Same as calling the two-argument constructor; it does not check its arguments, so a null
   * provider fails only later, when get() dereferences it.
   */
  public static MobileApprovementCrossVerificationViewModel_Factory create(
      Provider<MyInfoUseCase> myInfoUseCaseProvider,
      Provider<KvkkInfoUseCase> kvkkInfoUseCaseProvider) {
    return new MobileApprovementCrossVerificationViewModel_Factory(myInfoUseCaseProvider, kvkkInfoUseCaseProvider);
  }

  @Override
  public MobileApprovementCrossVerificationViewModel get() {
    return newInstance(myInfoUseCaseProvider.get(), kvkkInfoUseCaseProvider.get());
  }

  public static MobileApprovementCrossVerificationViewModel newInstance(
      MyInfoUseCase myInfoUseCase, KvkkInfoUseCase kvkkInfoUseCase) {
    return new MobileApprovementCrossVerificationViewModel(myInfoUseCase, kvkkInfoUseCase);
  }
}
