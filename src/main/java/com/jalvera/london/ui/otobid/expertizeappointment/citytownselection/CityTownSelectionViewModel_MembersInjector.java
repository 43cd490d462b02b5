/*
 * Member injector for CityTownSelectionViewModel. Its injectMembers leaves the instance as it is,
 * and the factory sets the feature-flag and renewal use cases through
 * SahiViewModel_MembersInjector.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.citytownselection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CityTownSelectionViewModel_MembersInjector implements MembersInjector<CityTownSelectionViewModel> {
  @Override
  public void injectMembers(CityTownSelectionViewModel instance) {
  }
}
