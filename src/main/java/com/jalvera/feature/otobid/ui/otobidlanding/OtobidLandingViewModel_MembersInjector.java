/*
 * Gives OtobidLandingViewModel an injectMembers that does nothing. Its two members are injected by
 * the factory through SahiViewModel_MembersInjector instead.
 */
package com.jalvera.feature.otobid.ui.otobidlanding;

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
public final class OtobidLandingViewModel_MembersInjector implements MembersInjector<OtobidLandingViewModel> {
  // Ignores its argument entirely, so a null instance causes no error.
  @Override
  public void injectMembers(OtobidLandingViewModel instance) {
    // No members to inject.
  }
}
