/*
 * Injector for FavoriteNotificationPreferencesViewModel whose injectMembers leaves the instance
 * unchanged. The inherited feature-flag and Sls-renewal use cases are set in the view model
 * factory's get() instead.
 */
package com.jalvera.feature.favoritenotificationpreferences.favoritenotificationpreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FavoriteNotificationPreferencesViewModel_MembersInjector implements MembersInjector<FavoriteNotificationPreferencesViewModel> {
  @Override
  public void injectMembers(FavoriteNotificationPreferencesViewModel instance) {
    // No members of its own to inject.
  }
}
