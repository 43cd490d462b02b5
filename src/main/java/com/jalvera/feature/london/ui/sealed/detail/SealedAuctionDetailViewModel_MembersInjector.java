/*
 * Implements MembersInjector for SealedAuctionDetailViewModel with an injectMembers that leaves
 * the instance unchanged. The two members that SealedAuctionDetailViewModel_Factory sets go
 * through SahiViewModel_MembersInjector instead.
 */
package com.jalvera.feature.london.ui.sealed.detail;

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
public final class SealedAuctionDetailViewModel_MembersInjector implements MembersInjector<SealedAuctionDetailViewModel> {
  @Override
  public void injectMembers(SealedAuctionDetailViewModel instance) {
  }
}
