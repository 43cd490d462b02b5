/*
 * Member injector for BuyNowListViewModel whose injectMembers does nothing; the feature-flag and
 * renew use cases are set by BuyNowListViewModel_Factory.get() instead.
 */
package com.jalvera.london.ui.buynow.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyNowListViewModel_MembersInjector implements MembersInjector<BuyNowListViewModel> {
  @Override
  public void injectMembers(BuyNowListViewModel instance) {
  }
}
