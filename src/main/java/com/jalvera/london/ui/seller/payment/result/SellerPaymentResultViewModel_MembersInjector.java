/*
 * Member injector for SellerPaymentResultViewModel with an empty injectMembers; its factory
 * assigns the two use cases directly.
 */
package com.jalvera.london.ui.seller.payment.result;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SellerPaymentResultViewModel_MembersInjector implements MembersInjector<SellerPaymentResultViewModel> {
  @Override
  public void injectMembers(SellerPaymentResultViewModel instance) {
  }
}
