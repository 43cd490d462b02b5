/*
 * Meets MembersInjector for BlackListMessageViewModel with an empty injectMembers. The members the
 * factory sets after construction go through SahiViewModel_MembersInjector instead.
 */
package com.jalvera.feature.london.ui.blacklist;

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
public final class BlackListMessageViewModel_MembersInjector implements MembersInjector<BlackListMessageViewModel> {
  public BlackListMessageViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(BlackListMessageViewModel instance) {
    // No members to inject.
  }
}
