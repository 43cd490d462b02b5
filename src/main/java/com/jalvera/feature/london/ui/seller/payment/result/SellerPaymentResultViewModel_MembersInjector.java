/*
 * Member injector for SellerPaymentResultViewModel that does nothing. The two inherited members
 * are instead set by SahiViewModel_MembersInjector inside the factory's get().
 */
package com.jalvera.feature.london.ui.seller.payment.result;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SellerPaymentResultViewModel_MembersInjector implements MembersInjector<SellerPaymentResultViewModel> {
  @Override
  public void injectMembers(SellerPaymentResultViewModel instance) {
    // No members of its own to inject.
  }
}
