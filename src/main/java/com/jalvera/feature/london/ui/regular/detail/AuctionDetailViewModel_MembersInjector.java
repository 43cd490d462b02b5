/*
 * Gives Dagger a MembersInjector for AuctionDetailViewModel that does nothing. The factory already
 * injects every dependency.
 */
package com.jalvera.feature.london.ui.regular.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuctionDetailViewModel_MembersInjector implements MembersInjector<AuctionDetailViewModel> {
  public AuctionDetailViewModel_MembersInjector() {
  }

  // The given instance comes out of this call untouched.
  @Override
  public void injectMembers(AuctionDetailViewModel instance) {
    // Members are injected by the factory.
  }
}
