/*
 * Implements MembersInjector for SellerListViewModel with an empty injectMembers that leaves the
 * instance as it is.
 */
package com.jalvera.london.ui.seller.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SellerListViewModel_MembersInjector implements MembersInjector<SellerListViewModel> {
  @Override
  public void injectMembers(SellerListViewModel instance) {
  }
}
