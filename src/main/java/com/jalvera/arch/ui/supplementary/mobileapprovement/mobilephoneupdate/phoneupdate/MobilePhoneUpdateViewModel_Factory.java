/*
 * Builds MobilePhoneUpdateViewModel instances from three use-case providers. The constructor
 * stores the providers. get asks each provider for a value and passes the three results to
 * newInstance, which calls the view model constructor, so every get returns a new view model.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement.mobilephoneupdate.phoneupdate;

import com.jalvera.arch.domain.services.KvkkInfoUseCase;
import com.jalvera.arch.domain.supplementary.mobileapprovement.CanUserChangeMobilePhoneUseCase;
import com.jalvera.arch.domain.supplementary.mobileapprovement.UserVerificationCountdownUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePhoneUpdateViewModel_Factory implements Factory<MobilePhoneUpdateViewModel> {
  /**
   * Providers are stored instead of values, so dependencies are fetched on each get call rather
   * than when the factory is built.
   */
  public final Provider<KvkkInfoUseCase> kvkkInfoUseCaseProvider;

  public final Provider<CanUserChangeMobilePhoneUseCase> canChangeMobilePhoneUseCaseProvider;

  public final Provider<UserVerificationCountdownUseCase> verificationCountdownUseCaseProvider;

  public MobilePhoneUpdateViewModel_Factory(
      Provider<KvkkInfoUseCase> kvkkInfoUseCaseProvider,
      Provider<CanUserChangeMobilePhoneUseCase> canChangeMobilePhoneUseCaseProvider,
      Provider<UserVerificationCountdownUseCase> verificationCountdownUseCaseProvider) {
    this.kvkkInfoUseCaseProvider = kvkkInfoUseCaseProvider;
    this.canChangeMobilePhoneUseCaseProvider = canChangeMobilePhoneUseCaseProvider;
    this.verificationCountdownUseCaseProvider = verificationCountdownUseCaseProvider;
  }

  @Override
  public MobilePhoneUpdateViewModel get() {
    // Arguments are fetched left to right, KvkkInfoUseCase first and
    // UserVerificationCountdownUseCase last; an exception from any provider stops the call before
    // the view model is constructed.
    return newInstance(kvkkInfoUseCaseProvider.get(), canChangeMobilePhoneUseCaseProvider.get(), verificationCountdownUseCaseProvider.get());
  }

  /**
   * Static, so code that already holds the three use cases can build the view model without
   * providers.
   */
  public static MobilePhoneUpdateViewModel newInstance(KvkkInfoUseCase kvkkInfoUseCase,
      CanUserChangeMobilePhoneUseCase canChangeMobilePhoneUseCase,
      UserVerificationCountdownUseCase verificationCountdownUseCase) {
    return new MobilePhoneUpdateViewModel(kvkkInfoUseCase, canChangeMobilePhoneUseCase, verificationCountdownUseCase);
  }
}
