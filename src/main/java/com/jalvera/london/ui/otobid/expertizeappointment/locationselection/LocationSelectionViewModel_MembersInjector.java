/*
 * injectMembers leaves LocationSelectionViewModel unchanged; the two base-class use cases reach it
 * through LocationSelectionViewModel_Factory.get() instead.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.locationselection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LocationSelectionViewModel_MembersInjector implements MembersInjector<LocationSelectionViewModel> {
  @Override
  public void injectMembers(LocationSelectionViewModel instance) {
  }
}
