/*
 * Supplies MobileApprovementMsisdnInUseViewModel to Dagger from providers for MyInfoUseCase,
 * KvkkInfoUseCase and PhoneNumberAuthenticatedUseCase. create() builds the factory with the
 * implicit no-argument constructor and then assigns each public provider field. get() resolves all
 * three providers on every call and passes them to newInstance, which calls the view model
 * constructor.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement;

import com.jalvera.arch.domain.services.KvkkInfoUseCase;
import com.jalvera.arch.domain.supplementary.mobileapprovement.PhoneNumberAuthenticatedUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileApprovementMsisdnInUseViewModel_Factory implements Factory<MobileApprovementMsisdnInUseViewModel> {
  public Provider<MyInfoUseCase> myInfoUseCaseProvider;

  public Provider<KvkkInfoUseCase> kvkkInfoUseCaseProvider;

  public Provider<PhoneNumberAuthenticatedUseCase> phoneNumberAuthenticatedUseCaseProvider;

  public static MobileApprovementMsisdnInUseViewModel_Factory create(
      Provider<MyInfoUseCase> myInfoUseCaseProvider,
      Provider<KvkkInfoUseCase> kvkkInfoUseCaseProvider,
      Provider<PhoneNumberAuthenticatedUseCase> phoneNumberAuthenticatedUseCaseProvider) {
    // The factory exists before its fields are set, and no argument is checked, so a null provider
    // passed here surfaces only as a NullPointerException when get() dereferences it.
    MobileApprovementMsisdnInUseViewModel_Factory factory = new MobileApprovementMsisdnInUseViewModel_Factory();
    factory.myInfoUseCaseProvider = myInfoUseCaseProvider;
    factory.kvkkInfoUseCaseProvider = kvkkInfoUseCaseProvider;
    factory.phoneNumberAuthenticatedUseCaseProvider = phoneNumberAuthenticatedUseCaseProvider;
    return factory;
  }

  @Override
  public MobileApprovementMsisdnInUseViewModel get() {
    // Providers are resolved in constructor order: MyInfoUseCase, then KvkkInfoUseCase, then
    // PhoneNumberAuthenticatedUseCase.
    return newInstance(myInfoUseCaseProvider.get(), kvkkInfoUseCaseProvider.get(), phoneNumberAuthenticatedUseCaseProvider.get());
  }

  public static MobileApprovementMsisdnInUseViewModel newInstance(MyInfoUseCase myInfoUseCase,
      KvkkInfoUseCase kvkkInfoUseCase,
      PhoneNumberAuthenticatedUseCase phoneNumberAuthenticatedUseCase) {
    return new MobileApprovementMsisdnInUseViewModel(myInfoUseCase, kvkkInfoUseCase, phoneNumberAuthenticatedUseCase);
  }
}
