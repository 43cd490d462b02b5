/*
 * A MembersInjector for SellerListViewModel whose injectMembers does nothing to the given
 * instance.
 */
package com.jalvera.feature.london.ui.seller.list;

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
