/*
 * Performs no injection on ParisPaymentViewModel because injectMembers is empty;
 * ParisPaymentViewModel_Factory sets the inherited use cases through
 * SahiViewModel_MembersInjector.
 */
package com.jalvera.feature.payment.payment.paris;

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
public final class ParisPaymentViewModel_MembersInjector implements MembersInjector<ParisPaymentViewModel> {
  @Override
  public void injectMembers(ParisPaymentViewModel instance) {
  }
}
