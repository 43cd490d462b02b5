/*
 * Provides an injectMembers for SuccessViewModel that does nothing. The factory sets the
 * feature-flag and renew use cases directly through SahiViewModel_MembersInjector.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.success;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SuccessViewModel_MembersInjector implements MembersInjector<SuccessViewModel> {
  // Leaves the instance untouched, so null passes without error.
  @Override
  public void injectMembers(SuccessViewModel instance) {
    // No members to inject.
  }
}
