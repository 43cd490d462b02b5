/*
 * Member injector for BasicInfoViewModel. injectMembers leaves the instance unchanged, and the
 * factory sets the view model's two extra use cases through SahiViewModel_MembersInjector.
 */
package com.jalvera.london.ui.otobid.basicinfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasicInfoViewModel_MembersInjector implements MembersInjector<BasicInfoViewModel> {
  @Override
  public void injectMembers(BasicInfoViewModel instance) {
  }
}
