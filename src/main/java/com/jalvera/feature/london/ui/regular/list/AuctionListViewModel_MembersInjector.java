/*
 * Implements MembersInjector for AuctionListViewModel with an injectMembers that leaves the
 * instance unchanged. The two members that AuctionListViewModel_Factory sets go through
 * SahiViewModel_MembersInjector instead.
 */
package com.jalvera.feature.london.ui.regular.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AuctionListViewModel_MembersInjector implements MembersInjector<AuctionListViewModel> {
  @Override
  public void injectMembers(AuctionListViewModel instance) {
  }
}
