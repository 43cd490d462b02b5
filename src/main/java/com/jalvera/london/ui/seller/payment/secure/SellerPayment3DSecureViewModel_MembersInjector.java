/*
 * Member injector for SellerPayment3DSecureViewModel whose injectMembers is empty; the factory
 * sets both use cases itself.
 */
package com.jalvera.london.ui.seller.payment.secure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SellerPayment3DSecureViewModel_MembersInjector implements MembersInjector<SellerPayment3DSecureViewModel> {
  @Override
  public void injectMembers(SellerPayment3DSecureViewModel instance) {
  }
}
