/*
 * Member injector for BuyNowDetailViewModel whose injectMembers leaves the instance untouched. The
 * factory sets its two extra use cases through SahiViewModel_MembersInjector.
 */
package com.jalvera.london.ui.buynow.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BuyNowDetailViewModel_MembersInjector implements MembersInjector<BuyNowDetailViewModel> {
  @Override
  public void injectMembers(BuyNowDetailViewModel instance) {
  }
}
