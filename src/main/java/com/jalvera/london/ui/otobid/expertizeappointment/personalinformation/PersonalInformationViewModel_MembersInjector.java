/*
 * Member injector for PersonalInformationViewModel whose injectMembers does nothing. Its two base
 * members are set by the factory through SahiViewModel_MembersInjector instead.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PersonalInformationViewModel_MembersInjector implements MembersInjector<PersonalInformationViewModel> {
  public PersonalInformationViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(PersonalInformationViewModel instance) {
  }
}
