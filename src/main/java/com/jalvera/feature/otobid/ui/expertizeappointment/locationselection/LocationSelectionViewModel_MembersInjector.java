/*
 * Applies no member injection to LocationSelectionViewModel, because injectMembers leaves the
 * instance unchanged. The factory sets the two SahiViewModel members itself after construction.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.locationselection;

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
public final class LocationSelectionViewModel_MembersInjector implements MembersInjector<LocationSelectionViewModel> {
  public LocationSelectionViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(LocationSelectionViewModel instance) {
  }
}
