/*
 * A MembersInjector for SellerDetailViewModel whose injectMembers is empty, so calling it leaves
 * the instance unchanged.
 */
package com.jalvera.feature.london.ui.seller.detail;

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
