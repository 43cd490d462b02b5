/*
 * Performs member injection for SellerListViewModel as a no-op. The two members set through
 * SahiViewModel_MembersInjector are filled in by SellerListViewModel_Factory.get() instead.
 */
package com.jalvera.feature.offer.list.flow.subscreen.seller;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SellerListViewModel_MembersInjector implements MembersInjector<SellerListViewModel> {
  @Override
  public void injectMembers(SellerListViewModel instance) {
    // No members of its own to inject.
  }
}
