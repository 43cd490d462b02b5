package com.jalvera.london.ui.otp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injector for this class's own members only. The factory sets the base fields.
 */
@QualifierMetadata
@DaggerGenerated
public final class OtpValidationViewModel_MembersInjector implements MembersInjector<OtpValidationViewModel> {
  public OtpValidationViewModel_MembersInjector() {
  }

  /**
   * Intentionally empty; it has no effect.
   */
  @Override
  public void injectMembers(OtpValidationViewModel instance) {
    // This view model declares no injectable members of its own.
  }
}
