/*
 * Implements MembersInjector for BuyNowDetailViewModel as a no-op, so injectMembers leaves its
 * argument untouched. The two inherited use cases are set only through the factory's get().
 */
package com.jalvera.feature.london.ui.buynow.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BuyNowDetailViewModel_MembersInjector implements MembersInjector<BuyNowDetailViewModel> {
  @Override
  public void injectMembers(BuyNowDetailViewModel instance) {
    // Members are injected through SahiViewModel_MembersInjector by the factory.
  }
}
