/*
 * Implements MembersInjector for the log-detail view model with an injectMembers that does
 * nothing, so the base-class use cases are set only when the factory's get() builds the instance.
 */
package com.jalvera.feature.showlogs.logdetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ShowLogDetailViewModel_MembersInjector implements MembersInjector<ShowLogDetailViewModel> {
  @Override
  public void injectMembers(ShowLogDetailViewModel instance) {
    // Members are injected through SahiViewModel_MembersInjector in the factory.
  }
}
