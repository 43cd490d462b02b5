/*
 * Member injector for BasicInfoViewModel whose injectMembers does nothing; the factory's get()
 * sets the inherited members instead.
 */
package com.jalvera.feature.otobid.ui.basicinfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BasicInfoViewModel_MembersInjector implements MembersInjector<BasicInfoViewModel> {
  @Override
  public void injectMembers(BasicInfoViewModel instance) {
  }
}
