/*
 * injectMembers adds nothing to InfoViewModel; its base-class use cases are set by
 * InfoViewModel_Factory.get().
 */
package com.jalvera.london.ui.otobid.expertizeappointment.info;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InfoViewModel_MembersInjector implements MembersInjector<InfoViewModel> {
  @Override
  public void injectMembers(InfoViewModel instance) {
  }
}
