/*
 * Performs member injection for BuyerListViewModel as a no-op. The two members set through
 * SahiViewModel_MembersInjector are filled in by BuyerListViewModel_Factory.get() instead.
 */
package com.jalvera.feature.offer.list.flow.subscreen.buyer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BuyerListViewModel_MembersInjector implements MembersInjector<BuyerListViewModel> {
  @Override
  public void injectMembers(BuyerListViewModel instance) {
    // No members of its own to inject.
  }
}
