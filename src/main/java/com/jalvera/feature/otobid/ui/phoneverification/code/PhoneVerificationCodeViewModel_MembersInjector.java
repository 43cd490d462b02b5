/*
 * injectMembers does nothing. The two members this view model receives after construction are set
 * by PhoneVerificationCodeViewModel_Factory through SahiViewModel_MembersInjector.
 */
package com.jalvera.feature.otobid.ui.phoneverification.code;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * A {@link MembersInjector} for {@link PhoneVerificationCodeViewModel}.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhoneVerificationCodeViewModel_MembersInjector implements MembersInjector<PhoneVerificationCodeViewModel> {
  @Override
  public void injectMembers(PhoneVerificationCodeViewModel instance) {
    // No injectable members.
  }
}
