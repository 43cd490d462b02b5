/*
 * MembersInjector for ShoppingVerificationViewModel whose injectMembers leaves the instance
 * unchanged.
 */
package com.jalvera.arch.ui.shopping.shoppingverification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ShoppingVerificationViewModel_MembersInjector implements MembersInjector<ShoppingVerificationViewModel> {

  // Members are injected by the factory through SahiViewModel_MembersInjector.
  @Override
  public void injectMembers(ShoppingVerificationViewModel instance) {
  }
}
