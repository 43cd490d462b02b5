/*
 * Implements MembersInjector for SealedAuctionDetailViewModel with an injectMembers that leaves
 * the instance unchanged. Member injection happens through the factory's
 * SahiViewModel_MembersInjector calls instead.
 */
package com.jalvera.london.ui.sealed.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SealedAuctionDetailViewModel_MembersInjector implements MembersInjector<SealedAuctionDetailViewModel> {
  @Override
  public void injectMembers(SealedAuctionDetailViewModel instance) {
  }
}
