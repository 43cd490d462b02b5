/*
 * Meets the MembersInjector contract for PersonalInformationViewModel with an empty injectMembers.
 * The two members it needs are set by the factory through SahiViewModel_MembersInjector instead.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.personalinformation;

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
public final class PersonalInformationViewModel_MembersInjector implements MembersInjector<PersonalInformationViewModel> {
  // Never dereferences the instance, so any argument, null included, is accepted without effect.
  @Override
  public void injectMembers(PersonalInformationViewModel instance) {
    // No members to inject.
  }
}
