/*
 * Member injector for NotificationPreferencesViewModel whose injectMembers leaves the instance
 * untouched.
 */
package com.jalvera.feature.notificationpreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationPreferencesViewModel_MembersInjector implements MembersInjector<NotificationPreferencesViewModel> {
  /**
   * The body is empty, so nothing is set here; the factory injects the base-class use cases
   * itself.
   */
  @Override
  public void injectMembers(NotificationPreferencesViewModel instance) {
  }
}
