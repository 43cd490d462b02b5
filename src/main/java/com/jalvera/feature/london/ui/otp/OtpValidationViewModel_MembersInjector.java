/*
 * Gives Dagger a no-op MembersInjector for OtpValidationViewModel. Its factory performs all
 * injection.
 */
package com.jalvera.feature.london.ui.otp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OtpValidationViewModel_MembersInjector implements MembersInjector<OtpValidationViewModel> {
  public OtpValidationViewModel_MembersInjector() {
  }

  // An instance passed here leaves this method unchanged.
  @Override
  public void injectMembers(OtpValidationViewModel instance) {
    // Members are injected by the factory.
  }
}
