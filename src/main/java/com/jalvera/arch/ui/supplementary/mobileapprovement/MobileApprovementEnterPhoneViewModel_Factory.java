/*
 * Creates MobileApprovementEnterPhoneViewModel instances for Dagger from providers for
 * KvkkInfoUseCase, MyMobilePhoneInitUseCase and MyInfoUseCase. get() resolves the three providers
 * and delegates to newInstance. Nothing in this class assigns the public provider fields, so they
 * must be set before get() is called.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement;

import com.jalvera.arch.domain.services.KvkkInfoUseCase;
import com.jalvera.arch.domain.supplementary.mobileapprovement.MyMobilePhoneInitUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileApprovementEnterPhoneViewModel_Factory implements Factory<MobileApprovementEnterPhoneViewModel> {
  public Provider<KvkkInfoUseCase> kvkkInfoUseCaseProvider;

  public Provider<MyMobilePhoneInitUseCase> myMobilePhoneInitUseCaseProvider;

  public Provider<MyInfoUseCase> myInfoUseCaseProvider;

  @Override
  public MobileApprovementEnterPhoneViewModel get() {
    // Order follows this view model's constructor, with MyInfoUseCase last, unlike the
    // change-phone factory, where it comes first; reordering the arguments would not compile,
    // because the three types differ.
    return newInstance(kvkkInfoUseCaseProvider.get(), myMobilePhoneInitUseCaseProvider.get(), myInfoUseCaseProvider.get());
  }

  public static MobileApprovementEnterPhoneViewModel newInstance(KvkkInfoUseCase kvkkInfoUseCase,
      MyMobilePhoneInitUseCase myMobilePhoneInitUseCase, MyInfoUseCase myInfoUseCase) {
    return new MobileApprovementEnterPhoneViewModel(kvkkInfoUseCase, myMobilePhoneInitUseCase, myInfoUseCase);
  }
}
