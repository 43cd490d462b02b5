/*
 * Implements MembersInjector for BidDetailViewModel. Its injectMembers leaves the given instance
 * unchanged.
 */
package com.jalvera.arch.ui.london.ui.bid.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BidDetailViewModel_MembersInjector implements MembersInjector<BidDetailViewModel> {
  @Override
  public void injectMembers(BidDetailViewModel instance) {
  }
}
