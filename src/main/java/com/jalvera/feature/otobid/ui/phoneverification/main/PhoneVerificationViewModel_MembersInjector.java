/*
 * injectMembers leaves the view model untouched. The CheckFeatureFlagUseCase and RenewSlsUseCase
 * members are instead set by PhoneVerificationViewModel_Factory through
 * SahiViewModel_MembersInjector.
 */
package com.jalvera.feature.otobid.ui.phoneverification.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * A {@link MembersInjector} for {@link PhoneVerificationViewModel}.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhoneVerificationViewModel_MembersInjector implements MembersInjector<PhoneVerificationViewModel> {
  @Override
  public void injectMembers(PhoneVerificationViewModel instance) {
    // No injectable members.
  }
}
