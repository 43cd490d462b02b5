/*
 * injectMembers leaves the BasketViewModel unchanged. Its two injected use cases are set through
 * SahiViewModel_MembersInjector in BasketViewModel_Factory.get().
 */
package com.jalvera.feature.payment.basket;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BasketViewModel_MembersInjector implements MembersInjector<BasketViewModel> {
  @Override
  public void injectMembers(BasketViewModel instance) {
  }
}
