/*
 * A no-op MembersInjector for OTPVerificationViewModel. The factory sets the base use cases
 * through SahiViewModel_MembersInjector.
 */
package com.jalvera.feature.masterpass.otpverification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OTPVerificationViewModel_MembersInjector implements MembersInjector<OTPVerificationViewModel> {
  @Override
  public void injectMembers(OTPVerificationViewModel instance) {
  }
}
