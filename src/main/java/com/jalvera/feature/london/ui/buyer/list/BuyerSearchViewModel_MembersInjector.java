/*
 * Implements MembersInjector for BuyerSearchViewModel as a no-op, so injectMembers changes nothing
 * on the instance it receives. The inherited use cases are set only through the factory's get().
 */
package com.jalvera.feature.london.ui.buyer.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BuyerSearchViewModel_MembersInjector implements MembersInjector<BuyerSearchViewModel> {
  @Override
  public void injectMembers(BuyerSearchViewModel instance) {
    // Members are injected through SahiViewModel_MembersInjector by the factory.
  }
}
