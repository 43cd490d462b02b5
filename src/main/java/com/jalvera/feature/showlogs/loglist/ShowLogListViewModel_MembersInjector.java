/*
 * Meets the MembersInjector contract for ShowLogListViewModel with a no-op, so calling
 * injectMembers leaves the instance unchanged.
 */
package com.jalvera.feature.showlogs.loglist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ShowLogListViewModel_MembersInjector implements MembersInjector<ShowLogListViewModel> {
  @Override
  public void injectMembers(ShowLogListViewModel instance) {
    // Inherited members are injected by the factory.
  }
}
