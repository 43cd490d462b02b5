/*
 * injectMembers is empty, so PersonalInformationViewModel gets no field injection here; the
 * factory injects the two base-class use cases directly.
 */
package com.jalvera.feature.accountinformation.personalinformation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalInformationViewModel_MembersInjector implements MembersInjector<PersonalInformationViewModel> {
  @Override
  public void injectMembers(PersonalInformationViewModel instance) {
  }
}
