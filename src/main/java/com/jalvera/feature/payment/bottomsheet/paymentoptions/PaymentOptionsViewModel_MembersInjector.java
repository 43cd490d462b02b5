/*
 * Injects nothing into PaymentOptionsViewModel because injectMembers is empty;
 * PaymentOptionsViewModel_Factory sets the two inherited use cases through
 * SahiViewModel_MembersInjector instead.
 */
package com.jalvera.feature.payment.bottomsheet.paymentoptions;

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
public final class PaymentOptionsViewModel_MembersInjector implements MembersInjector<PaymentOptionsViewModel> {
  @Override
  public void injectMembers(PaymentOptionsViewModel instance) {
  }
}
