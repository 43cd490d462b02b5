/*
 * Applies no member injection to DateSelectionViewModel, because injectMembers leaves the instance
 * unchanged. The factory sets the two SahiViewModel members itself.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.dateselection;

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
public final class DateSelectionViewModel_MembersInjector implements MembersInjector<DateSelectionViewModel> {
  public DateSelectionViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(DateSelectionViewModel instance) {
  }
}
