/*
 * Injector for OtobidLandingViewModel with an empty injectMembers. The factory sets the two base
 * members itself.
 */
package com.jalvera.london.ui.otobid.otobidlanding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OtobidLandingViewModel_MembersInjector implements MembersInjector<OtobidLandingViewModel> {
  public OtobidLandingViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(OtobidLandingViewModel instance) {
  }
}
