/*
 * Builds MobileApprovementChangePhoneViewModel instances for Dagger by taking one dependency from
 * each of five providers and passing them to the view model constructor. get() is the
 * provider-driven path, and the static newInstance builds a view model directly from use cases the
 * caller has already resolved. No constructor in this class sets the public provider fields, so
 * all five must be assigned before get() is called.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement;

import com.jalvera.arch.domain.supplementary.mobileapprovement.CanUserChangeMobilePhoneUseCase;
import com.jalvera.arch.domain.supplementary.mobileapprovement.CheckSsnVerificationUseCase;
import com.jalvera.arch.domain.supplementary.mobileapprovement.PhoneChangeInfoTextUseCase;
import com.jalvera.arch.domain.supplementary.mobileapprovement.UserVerificationCountdownUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileApprovementChangePhoneViewModel_Factory implements Factory<MobileApprovementChangePhoneViewModel> {
  /**
   * Each provider is read once per get() call, so every call constructs a new view model from
   * whatever the providers return at that moment.
   */
  public Provider<MyInfoUseCase> myInfoUseCaseProvider;

  public Provider<PhoneChangeInfoTextUseCase> phoneChangeInfoTextUseCaseProvider;

  public Provider<CanUserChangeMobilePhoneUseCase> canUserChangeMobilePhoneUseCaseProvider;

  public Provider<UserVerificationCountdownUseCase> userVerificationCountdownUseCaseProvider;

  public Provider<CheckSsnVerificationUseCase> checkSsnVerificationUseCaseProvider;

  @Override
  public MobileApprovementChangePhoneViewModel get() {
    // Providers are resolved in the constructor's parameter order; if any provider field is still
    // null, this throws NullPointerException before a view model is created.
    return newInstance(myInfoUseCaseProvider.get(), phoneChangeInfoTextUseCaseProvider.get(), canUserChangeMobilePhoneUseCaseProvider.get(), userVerificationCountdownUseCaseProvider.get(), checkSsnVerificationUseCaseProvider.get());
  }

  /**
   * Performs no resolution or checks of its own and passes the five use cases straight to the
   * constructor in the same order.
   */
  public static MobileApprovementChangePhoneViewModel newInstance(MyInfoUseCase myInfoUseCase,
      PhoneChangeInfoTextUseCase phoneChangeInfoTextUseCase,
      CanUserChangeMobilePhoneUseCase canUserChangeMobilePhoneUseCase,
      UserVerificationCountdownUseCase userVerificationCountdownUseCase,
      CheckSsnVerificationUseCase checkSsnVerificationUseCase) {
    return new MobileApprovementChangePhoneViewModel(myInfoUseCase, phoneChangeInfoTextUseCase, canUserChangeMobilePhoneUseCase, userVerificationCountdownUseCase, checkSsnVerificationUseCase);
  }
}
