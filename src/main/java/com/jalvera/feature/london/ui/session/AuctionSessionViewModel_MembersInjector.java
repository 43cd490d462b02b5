/*
 * Member injector for AuctionSessionViewModel that does nothing; the factory's get() sets the
 * inherited use cases through SahiViewModel_MembersInjector instead.
 */
package com.jalvera.feature.london.ui.session;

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
public final class AuctionSessionViewModel_MembersInjector implements MembersInjector<AuctionSessionViewModel> {
  @Override
  public void injectMembers(AuctionSessionViewModel instance) {
    // No members of its own to inject.
  }
}
