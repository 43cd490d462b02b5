/*
 * Implements MembersInjector for SellerDetailViewModel. injectMembers does nothing, so the
 * instance passes through unchanged.
 */
package com.jalvera.london.ui.seller.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SellerDetailViewModel_MembersInjector implements MembersInjector<SellerDetailViewModel> {
  @Override
  public void injectMembers(SellerDetailViewModel instance) {
  }
}
