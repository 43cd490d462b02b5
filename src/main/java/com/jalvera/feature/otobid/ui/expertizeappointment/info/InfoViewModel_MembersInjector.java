/*
 * Applies no member injection to InfoViewModel, because injectMembers leaves the instance
 * unchanged. The factory sets the two SahiViewModel members itself.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.info;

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
public final class InfoViewModel_MembersInjector implements MembersInjector<InfoViewModel> {
  public InfoViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(InfoViewModel instance) {
  }
}
