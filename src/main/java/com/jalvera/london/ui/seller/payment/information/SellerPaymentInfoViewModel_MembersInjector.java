/*
 * Member injector for SellerPaymentInfoViewModel whose injectMembers does nothing; the view model
 * factory sets its two use cases itself.
 */
package com.jalvera.london.ui.seller.payment.information;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SellerPaymentInfoViewModel_MembersInjector implements MembersInjector<SellerPaymentInfoViewModel> {
  @Override
  public void injectMembers(SellerPaymentInfoViewModel instance) {
  }
}
