/*
 * MembersInjector whose injectMembers leaves DateSelectionViewModel unchanged; its base-class use
 * cases are set by DateSelectionViewModel_Factory.get() instead.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.dateselection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DateSelectionViewModel_MembersInjector implements MembersInjector<DateSelectionViewModel> {
  @Override
  public void injectMembers(DateSelectionViewModel instance) {
  }
}
