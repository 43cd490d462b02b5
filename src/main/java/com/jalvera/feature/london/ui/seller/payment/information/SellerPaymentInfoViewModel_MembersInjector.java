/*
 * A MembersInjector for SellerPaymentInfoViewModel whose injectMembers is empty, so calling it
 * changes nothing on the instance.
 */
package com.jalvera.feature.london.ui.seller.payment.information;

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
