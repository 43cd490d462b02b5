/*
 * Implements MembersInjector for BuyerDetailViewModel as a no-op, so calling injectMembers leaves
 * the instance unchanged. The two inherited use cases are set only on the path through the
 * factory's get().
 */
package com.jalvera.feature.london.ui.buyer.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BuyerDetailViewModel_MembersInjector implements MembersInjector<BuyerDetailViewModel> {
  @Override
  public void injectMembers(BuyerDetailViewModel instance) {
    // Members are injected through SahiViewModel_MembersInjector by the factory.
  }
}
