/*
 * The member injector for PhoneVerificationCodeViewModel makes no change to the instance it
 * receives. CheckFeatureFlagUseCase and RenewSlsUseCase are set in
 * PhoneVerificationCodeViewModel_Factory.get() instead.
 */
package com.jalvera.london.ui.otobid.phoneverification.code;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PhoneVerificationCodeViewModel_MembersInjector implements MembersInjector<PhoneVerificationCodeViewModel> {
  @Override
  public void injectMembers(PhoneVerificationCodeViewModel instance) {
    // Inherited members are injected by the factory.
  }
}
