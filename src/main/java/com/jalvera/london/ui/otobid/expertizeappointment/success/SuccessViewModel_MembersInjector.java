/*
 * Injector for SuccessViewModel with an empty injectMembers. The factory sets the base members
 * itself.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.success;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SuccessViewModel_MembersInjector implements MembersInjector<SuccessViewModel> {
  public SuccessViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(SuccessViewModel instance) {
  }
}
